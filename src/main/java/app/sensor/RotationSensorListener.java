package app.sensor;

import android.content.Context;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

import com.obrinex.wallpaper.image.LiveWallpaperService;

/**
 * Feeds tilt angles from the rotation-vector sensor to the engine's tiltController.
 */
public final class RotationSensorListener implements SensorEventListener {

    public interface RotationCallback {
    }

    public final SensorManager sensorManager;
    public final Sensor rotationSensor;
    public float[] lastRotation;
    public boolean registered = false;
    public final RotationCallback callback;

    public RotationSensorListener(Context context, RotationCallback callback) {
        super();
        this.callback = callback;
        this.sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.rotationSensor = this.sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        if (this.rotationSensor == null) {
            Toast.makeText(context, "error sensor", Toast.LENGTH_LONG).show();
        }
    }

    public void register() {
        // Repeated calls register only once.
        if (registered) return;
        // sampling period in microseconds (about 60 Hz)
        sensorManager.registerListener(this,
                rotationSensor,
                16666);
        registered = true;
    }

    public void unregister() {
        if (!registered) return;
        sensorManager.unregisterListener(this);
        registered = false;
        // Clearing the baseline makes the first event after the next register start a fresh
        // reference.
        lastRotation = null;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        var rotation = new float[9];
        SensorManager.getRotationMatrixFromVector(rotation, sensorEvent.values);
        // lastRotation is set only here. All later angles measure total change since this first
        // matrix, not per-event deltas.
        if (lastRotation == null) {
            lastRotation = rotation;
            return;
        }
        var angle = new float[3];
        SensorManager.getAngleChange(angle, rotation, lastRotation);

        // RotationCallback declares nothing, so the callback must be a WallpaperEngine or this
        // cast throws ClassCastException.
        LiveWallpaperService.WallpaperEngine engine = (LiveWallpaperService.WallpaperEngine) callback;

        // Check if the device orientation is in landscape mode
        int orientation = engine.wallpaperService.getResources().getConfiguration().orientation;

        // angle[1] is rotation about x and angle[2] about y. Landscape passes them as is; portrait
        // swaps them and negates y.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            engine.tiltController.onTilt(angle[1], angle[2]);
        } else {
            // Any other orientation is handled as portrait
            engine.tiltController.onTilt(-angle[2], angle[1]);
        }
    }
}
