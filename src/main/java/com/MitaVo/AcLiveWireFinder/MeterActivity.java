/*
 * Shows the total magnetic field strength on a gauge and beeps while it sits in a set band, so a
 * nearby live wire can be found. onCreate loads the banner ad, looks up the views and the sensor
 * service, and prepares the beep player. onResume and onPause start and stop the magnetometer
 * callbacks, so readings arrive only while the screen is in front. Each reading in onSensorChanged
 * drives the beep, the status text, the numeric value and the gauge. The player is shared between
 * onCreate, onSensorChanged and onDestroy, and may be null between beeps.
 */
package com.MitaVo.AcLiveWireFinder;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.github.anastr.speedviewlib.base.Gauge;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MeterActivity extends AppCompatActivity implements SensorEventListener{

    Gauge gauge;
    private TextView value,status;
    private SensorManager sensorManager;
    /**
     * Null whenever the last reading was outside the beep band; onSensorChanged creates it again
     * on demand.
     */
    MediaPlayer mediaPlayer;
    int[] beep={R.raw.beep};
    AdView mAdView;



    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter);
        // The completion callback does nothing, so the ad request below is sent without waiting
        // for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        value=findViewById(R.id.m_value);
        status=findViewById(R.id.status);
        gauge=findViewById(R.id.AwesomeSpeedometer);
        sensorManager = (SensorManager)  getSystemService(Context.SENSOR_SERVICE);
        // Made here so the first in-band reading can beep without creating a player first.
        mediaPlayer = MediaPlayer.create(this, beep[0]);
    }

    public void onSensorChanged(SensorEvent event)
    {
        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD)
        {
            // Fetch the SensorEvent object's 'values' variable - it's an array of three float values, indexed zero to two.
            // These values represent the magnetic field along the x, y and z axes, respectively, in micro-Tesla.
            // Use Math.sqrt() to find the vector sum, giving the total field strength. Read this as a long.
            float magneticX = event.values[0];
            float magneticY = event.values[1];
            float magneticZ = event.values[2];
            // The cast truncates, so 80.9 µT becomes 80 and counts as outside the band; for
            // example (30, 40, 120) gives sqrt(16900) = 130.
            long magnitude = (long) Math.sqrt
                    (magneticX * magneticX
                                    + magneticY * magneticY
                                    + magneticZ * magneticZ);

            // Both ends are exclusive, so only 81 to 139 beep; start is called again on every
            // reading inside the band.
            if(magnitude>80 && magnitude<140) {
                if (mediaPlayer == null) {
                    // to create media player.
                    mediaPlayer = MediaPlayer.create(MeterActivity.this, beep[0]);
                }
                mediaPlayer.start(); // to start audio
            }
            // This is the exact complement of the band above, so each reading either plays or
            // releases the player, never both.
            if(magnitude<=80 || magnitude>=140) {
                if(mediaPlayer != null){
                    mediaPlayer.stop(); // to stop playing audio.
                    // A stopped player can't start again; the next beep creates a new one.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

            }

            // Every value above 80 shows "Wire Located", including 140 and above, where the beep
            // has stopped.
            if(magnitude<45)
            {
                status.setText("Searching");
            }
            else if(magnitude>=45 && magnitude<=80) {
                status.setText("Searching...");

            }
            else if(magnitude>80 && magnitude<=120)
            {
                status.setText("Wire Located");
            }

            else if(magnitude>120 && magnitude<=140) {
                status.setText("Wire Located");

            }
            else if(magnitude>140){
                status.setText("Wire Located");

            }
            value.setText(String.valueOf(magnitude));
            // The double cast keeps the division from rounding to zero; 130 µT gives 130 / 2000 ×
            // 100 = 6.5, truncated to 6 on the gauge.
            gauge.speedTo((long) (((double) magnitude / 2000)*100));
        }
    }

    @Override
    protected void onResume()
    {
        // sensorManager is set in onCreate, which always runs before this.
        super.onResume();
        //register the sensor listener to listen to the magnetic field sensor, use the callbacks defined in this class, at the normal delay
        sensorManager.registerListener(this, sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // Stops the callbacks while the screen is hidden, so no readings or beeps arrive in the
        // background.
        sensorManager.unregisterListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Frees the ad view and any player still held, since a player exists whenever the last
        // reading was in the band.
        mAdView.destroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
