package standin.shizuku;

import android.content.Context;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import com.sun.security.auth.module.UnixSystem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import moe.shizuku.api.BinderContainer;
import moe.shizuku.server.IShizukuApplication;
import rikka.shizuku.ShizukuApiConstants;
import rikka.shizuku.ShizukuProvider;

/**
 * Stand-in for the Shizuku service: the privileged server that the Shizuku manager app starts on a
 * phone and that apps reach through a binder. For runs off a phone (Robolectric).
 *
 * On start it hands its binder to the app's ShizukuProvider as the real service does (a
 * "sendBinder" call on the provider, the binder in a BinderContainer), so the real Shizuku API
 * takes it up. It then answers, as transactions on that binder, what the API asks on the app's
 * paths: ping (whether it runs), attachApplication (it binds the app's side with its uid, version
 * and whether the permission is granted), getVersion, getUid, checkSelfPermission,
 * requestPermission (the permission dialog answers on the main thread, the result goes back through
 * the app's IShizukuApplication) and newProcess: the command runs here, with this JVM's environment
 * (so the stand-in phone's PATH) unless one is given; its output comes back through a named pipe.
 * stop() kills it: the binder is dead and the API is told so through its death recipients.
 *
 * Settings: whether it runs (start, stop), whether the permission is granted, and what the dialog
 * answers.
 */
public final class ShizukuService extends Binder {
    private static final String DESCRIPTOR = ShizukuApiConstants.BINDER_DESCRIPTOR;
    /** The key under which ShizukuProvider reads the binder. */
    private static final String EXTRA_BINDER = "moe.shizuku.privileged.api.intent.extra.BINDER";
    // Transaction codes of moe.shizuku.server.IShizukuService (the library's AIDL).
    private static final int GET_VERSION = 3;
    private static final int GET_UID = 4;
    private static final int NEW_PROCESS = 8;
    private static final int REQUEST_PERMISSION = 15;
    private static final int CHECK_SELF_PERMISSION = 16;
    private static final int ATTACH_APPLICATION = 18;

    private final boolean dialogAllows;
    private final List<DeathRecipient> deathRecipients = new CopyOnWriteArrayList<>();
    private volatile boolean running = true;
    private volatile boolean granted;
    private volatile IShizukuApplication app;

    private ShizukuService(boolean granted, boolean dialogAllows) {
        this.granted = granted;
        this.dialogAllows = dialogAllows;
    }

    /** Starts the service and sends its binder to the app's provider (authority: package + ".shizuku"). */
    public static ShizukuService start(Context context, boolean granted, boolean dialogAllows) {
        ShizukuService service = new ShizukuService(granted, dialogAllows);
        Bundle extras = new Bundle();
        extras.putParcelable(EXTRA_BINDER, new BinderContainer(service));
        Uri provider = Uri.parse("content://" + context.getPackageName() + ".shizuku");
        context.getContentResolver().call(provider, ShizukuProvider.METHOD_SEND_BINDER, null, extras);
        return service;
    }

    /** Kills the service: the binder dies and everyone linked to its death hears of it. */
    public void stop() {
        running = false;
        for (DeathRecipient recipient : deathRecipients) {
            deathRecipients.remove(recipient);
            recipient.binderDied();
        }
    }

    @Override
    public boolean pingBinder() {
        return running;
    }

    @Override
    public void linkToDeath(DeathRecipient recipient, int flags) {
        deathRecipients.add(recipient);
    }

    @Override
    public boolean unlinkToDeath(DeathRecipient recipient, int flags) {
        return deathRecipients.remove(recipient);
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (!running) {
            throw new DeadObjectException();
        }
        switch (code) {
            case ATTACH_APPLICATION:
                data.enforceInterface(DESCRIPTOR);
                app = IShizukuApplication.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                Bundle bind = new Bundle();
                bind.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_UID, uid());
                bind.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_VERSION, ShizukuApiConstants.SERVER_VERSION);
                bind.putInt(ShizukuApiConstants.BIND_APPLICATION_SERVER_PATCH_VERSION, ShizukuApiConstants.SERVER_PATCH_VERSION);
                bind.putBoolean(ShizukuApiConstants.BIND_APPLICATION_PERMISSION_GRANTED, granted);
                app.bindApplication(bind);
                return true;
            case GET_VERSION:
                return replyInt(data, reply, ShizukuApiConstants.SERVER_VERSION);
            case GET_UID:
                return replyInt(data, reply, uid());
            case CHECK_SELF_PERMISSION:
                return replyInt(data, reply, granted ? 1 : 0);
            case REQUEST_PERMISSION:
                data.enforceInterface(DESCRIPTOR);
                int requestCode = data.readInt();
                reply.writeNoException();
                // The dialog shows on the phone's UI thread and answers once the caller has moved on.
                new Handler(Looper.getMainLooper()).post(() -> answer(requestCode));
                return true;
            case NEW_PROCESS:
                data.enforceInterface(DESCRIPTOR);
                String[] cmd = data.createStringArray();
                String[] env = data.createStringArray();
                String dir = data.readString();
                try {
                    IBinder process = new RemoteProcess(cmd, env, dir);
                    reply.writeNoException();
                    reply.writeStrongBinder(process);
                } catch (IOException | InterruptedException e) {
                    reply.writeException(new IllegalStateException(e.getMessage()));
                }
                return true;
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    private static boolean replyInt(Parcel data, Parcel reply, int value) {
        data.enforceInterface(DESCRIPTOR);
        reply.writeNoException();
        reply.writeInt(value);
        return true;
    }

    private void answer(int requestCode) {
        if (!running) {
            return;
        }
        granted = granted || dialogAllows;
        Bundle result = new Bundle();
        result.putBoolean(ShizukuApiConstants.REQUEST_PERMISSION_REPLY_ALLOWED, dialogAllows);
        try {
            app.dispatchRequestPermissionResult(requestCode, result);
        } catch (RemoteException ignored) {
            // The app is gone: no one to tell.
        }
    }

    /** The uid the commands run as: this JVM's. */
    private static int uid() {
        return (int) new UnixSystem().getUid();
    }

    /** A started command (moe.shizuku.server.IRemoteProcess): its output as a file descriptor, and destroy. */
    private static final class RemoteProcess extends Binder {
        private static final String DESCRIPTOR = "moe.shizuku.server.IRemoteProcess";
        private static final int GET_INPUT_STREAM = 2;
        private static final int DESTROY = 6;

        private final Process process;
        private final File pipe;

        RemoteProcess(String[] cmd, String[] env, String dir) throws IOException, InterruptedException {
            ProcessBuilder builder = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD);
            if (dir != null) {
                builder.directory(new File(dir));
            }
            if (env != null) {
                builder.environment().clear();
                for (String pair : env) {
                    int eq = pair.indexOf('=');
                    builder.environment().put(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
            process = builder.start();
            // A named pipe carries the output: opening it waits for the other end, reads wait for data.
            pipe = new File(System.getProperty("java.io.tmpdir"), "shizuku-standin-" + UUID.randomUUID());
            if (new ProcessBuilder("mkfifo", pipe.getPath()).start().waitFor() != 0) {
                process.destroy();
                throw new IOException("mkfifo failed: " + pipe);
            }
            Thread pump = new Thread(() -> {
                try (InputStream in = process.getInputStream(); OutputStream out = new FileOutputStream(pipe)) {
                    pipe.delete();
                    in.transferTo(out);
                } catch (IOException ignored) {
                    // The reader went away: the output has no one to go to.
                }
            }, "shizuku-standin-output");
            pump.setDaemon(true);
            pump.start();
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case GET_INPUT_STREAM:
                    data.enforceInterface(DESCRIPTOR);
                    try {
                        ParcelFileDescriptor output = ParcelFileDescriptor.open(pipe, ParcelFileDescriptor.MODE_READ_ONLY);
                        reply.writeNoException();
                        reply.writeInt(1);
                        output.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } catch (IOException e) {
                        reply.writeException(new IllegalStateException(e.getMessage()));
                    }
                    return true;
                case DESTROY:
                    data.enforceInterface(DESCRIPTOR);
                    process.destroy();
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
