package app.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.widget.Toast;

/**
 * Feeds tilt angles from the rotation-vector sensor to its callback.
 */
public final class RotationSensorListener implements SensorEventListener {

    public interface RotationCallback {
        /**
         * angles[1] is the rotation about x and angles[2] about y, both since the first event
         * after register.
         */
        void onOrientationChanged(float[] angles);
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

        // The callback maps the angles to the screen orientation (landscape as is; portrait
        // swapped, with y negated).
        callback.onOrientationChanged(angle);
    }
}
