/*
 * Shows the raw x, y and z magnetometer readings, their total strength in microtesla and a scaled
 * calibration figure, and beeps while the strength is in a set band. onCreate loads the banner ad,
 * warns if the device has no magnetic sensor, binds the views and prepares the beep player.
 * onResume and onPause register and unregister this class as the sensor listener. Each reading
 * passes through onSensorChanged, which computes the magnitude, decides beep or silence and
 * updates the status and numbers. onDestroy frees the ad view and any player still held.
 */
package com.MitaVo.AcLiveWireFinder;

import android.content.Context;
import android.content.DialogInterface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class SensorActivity extends AppCompatActivity implements SensorEventListener{
    private TextView txtx,txty,txtz,status;
    AdView mAdView;
    /**
     * The manager that onResume and onPause use for listening.
     */
    private SensorManager sensorManager;

    private TextView sensorvalue,utvalue;
    /**
     * Used only in onCreate to check whether a magnetic sensor exists.
     */
    private SensorManager mySensorManager;
    MediaPlayer mediaPlayer;
    int[] beep={R.raw.beep};


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple);
        // The empty callback means the ad request is sent without waiting for initialization.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mySensorManager = (SensorManager)
                getSystemService(Context.SENSOR_SERVICE);
       // The dialog only informs the user: onCreate carries on with the rest of its setup, and OK
       // just closes the dialog.
       if ((mySensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)) == null) {
           AlertDialog.Builder alert = new AlertDialog.Builder(SensorActivity.this);
           alert.setTitle("Message...");
           alert.setMessage("Sorry Your device doses not support this app beacuse its need magnetic sensor in device");
           alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
               @Override
               public void onClick(DialogInterface dialog, int which) {
                   dialog.cancel();
               }
           });
           AlertDialog alertDialog = alert.create();
           alertDialog.show();

        }
        //GETTING INSTANCE OF SYSTEM SERVICES
        sensorManager =(SensorManager) getSystemService(Context.SENSOR_SERVICE);
        txtx=findViewById(R.id.txtx_simple);
        txty=findViewById(R.id.txty_simple);
        txtz=findViewById(R.id.txtz_simple);
        status=findViewById(R.id.status_simple) ;
        sensorvalue=findViewById(R.id.sensorvalue) ;
        utvalue=findViewById(R.id.utvalue) ;
        // Made ahead of time so the first in-band reading can start the beep at once.
        mediaPlayer = MediaPlayer.create(this, beep[0]);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {

            // - get the magnetic field along 3 axes
            float magneticX = event.values[0];
            float magneticY = event.values[1];
            float magneticZ = event.values[2];

            // - compute the vector sum
            long magnitude = (long)Math.sqrt( magneticX*magneticX + magneticY*magneticY + magneticZ*magneticZ);

            // The axis values are shown unrounded, while the magnitude and status work from the
            // truncated whole number.
            txtx.setText(String.valueOf(magneticX));
            txty.setText(String.valueOf(magneticY));
            txtz.setText(String.valueOf(magneticZ));
            // Strict bounds, so 80 and 140 themselves are silent and only 81 to 139 beep.
            if(magnitude>80 && magnitude<140) {
                if (mediaPlayer == null) {
                    // to create media player.
                    mediaPlayer = MediaPlayer.create(SensorActivity.this, beep[0]);
                }
                mediaPlayer.start(); // to start audio
            }
            // Covers every value outside the band, so a stopped player is always released and set
            // to null, never reused.
            if(magnitude<=80 || magnitude>=140) {
                if(mediaPlayer != null){
                    mediaPlayer.stop(); // to stop playing audio.
                    // A stopped player can't start again; the next beep creates a new one.
                    mediaPlayer.release();
                    mediaPlayer = null;
                }

            }
                // Below 45 and from 45 to 80 show two different searching texts; any value above
                // 80, even past the beep band, shows "Wire Located".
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
            else if(magnitude>140) {
                status.setText("Wire Located");

            }
                // The suffix is the micro sign followed by T, so 130 shows as "130 μT".
                utvalue.setText(magnitude+" \u03BCT");
                // The long cast drops the fraction and the float cast adds ".0"; 130 gives 6.5,
                // shown as "Calibration : 6.0".
                sensorvalue.setText("Calibration : "+(float)(long)(((double) magnitude / 2000)*100));
            }
    }




    @Override
    protected void onResume() {
        super.onResume();
        //GETTING SENSOR INFORMATION
        sensorManager.registerListener(this,sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops callbacks while the screen is not in front.
        sensorManager.unregisterListener(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view and the player if a beep was in progress or ready.
        mAdView.destroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {

    }



}
