package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.connection.ConnectionTracker;
import app.parcel.ParcelStream;
import common.UntrackedConnection;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    final Application app = RuntimeEnvironment.getApplication();
    final ConnectionTracker tracker = ConnectionTracker.getInstance();

    static class Connection implements ServiceConnection {
        boolean connected;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            connected = true;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    static class Untracked extends Connection implements UntrackedConnection {
    }

    Intent service(String packageName) {
        ComponentName component = new ComponentName(packageName, packageName + ".Service");
        shadowOf(app).setComponentNameAndServiceForBindService(component, new Binder());
        return new Intent().setComponent(component);
    }

    @Test
    public void trackedConnectionIsRecordedThenUnboundThroughItsEntry() {
        Connection connection = new Connection();
        assertTrue(tracker.bind(app, "test", service(app.getPackageName()), connection, Context.BIND_AUTO_CREATE, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connection.connected);
        assertTrue(tracker.connections.containsKey(connection));
        tracker.unbind(app, connection);
        assertFalse(tracker.connections.containsKey(connection));
        assertEquals(connection, shadowOf(app).getUnboundServiceConnections().get(0));
    }

    @Test
    public void untrackedConnectionBindsWithoutAnEntry() {
        Untracked connection = new Untracked();
        assertTrue(tracker.bind(app, "test", service(app.getPackageName()), connection, Context.BIND_AUTO_CREATE, Runnable::run));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(connection.connected);
        assertFalse(tracker.connections.containsKey(connection));
        tracker.unbind(app, connection);
        assertEquals(connection, shadowOf(app).getUnboundServiceConnections().get(0));
    }

    @Test
    public void stoppedPackageAndFailedBindLeaveNoEntry() {
        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "com.example.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = stopped.packageName;
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        Connection connection = new Connection();
        assertFalse(tracker.bind(app, "test", service(stopped.packageName), connection, Context.BIND_AUTO_CREATE, null));
        assertTrue(shadowOf(app).getBoundServiceConnections().isEmpty());

        Intent unbindable = service(app.getPackageName());
        shadowOf(app).declareComponentUnbindable(unbindable.getComponent());
        assertFalse(tracker.bind(app, "test", unbindable, connection, Context.BIND_AUTO_CREATE, null));
        assertFalse(tracker.connections.containsKey(connection));
    }

    @Test
    public void fieldsAreFoundByIdAndAChildReadsWithinItsField() {
        Parcel parcel = Parcel.obtain();
        ParcelStream out = new ParcelStream(parcel);
        out.writeField(1);
        ParcelStream child = out.createChild();
        child.writeField(10);
        parcel.writeInt(100);
        child.writeField(11);
        out.writeField(3);
        parcel.writeString("three");
        out.writeField(5);
        parcel.writeInt(5);
        out.writeField(7);

        parcel.setDataPosition(0);
        ParcelStream in = new ParcelStream(parcel);
        assertTrue(in.seekField(1));
        assertTrue(in.createChild().seekField(10));
        assertEquals(100, parcel.readInt());
        assertTrue(in.seekField(5));
        assertEquals(5, parcel.readInt());

        parcel.setDataPosition(0);
        in = new ParcelStream(parcel);
        assertTrue(in.seekField(3));
        assertEquals("three", parcel.readString());
        assertFalse(in.seekField(4));
        parcel.recycle();
    }
}
