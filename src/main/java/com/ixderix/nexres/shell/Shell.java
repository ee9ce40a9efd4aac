/*
 * Runs shell commands with elevated rights, either through an su binary or through Shizuku's
 * process API, and returns the merged stdout and stderr as trimmed text. hasRoot and runRoot walk
 * the same su paths, trying "su -c cmd" and then piping the command into a bare su shell.
 * runShizuku launches "sh -c" through a Shizuku method found by reflection and cached lazily.
 * Every path ends in drain, which reads output on a daemon thread and kills the process after a
 * timeout. Checked exceptions are rethrown unchecked through sneakyThrow.
 */
package com.ixderix.nexres.shell;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rikka.shizuku.Shizuku;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class Shell {
    public static final int $stable = 0;
    public static final String SHIZUKU_PACKAGE = "moe.shizuku.manager";
    private static final long PROBE_TIMEOUT_SECONDS = 3;
    private static final long RUN_TIMEOUT_SECONDS = 15;
    private static final Lazy<Method> newProcessLazy;
    public static final Shell INSTANCE = new Shell();
    /**
     * Tried in this order. The bare "su" is looked up on the PATH by ProcessBuilder; the rest are
     * absolute paths.
     */
    private static final List<String> suCandidates = CollectionsKt.listOf(new String[]{"su", "/system/bin/su", "/system/xbin/su", "/sbin/su", "/su/bin/su", "/debug_ramdisk/su", "/system/sbin/su"});

    private Shell() {
    }

    // Entry points used by the lazy initializer and the output reader thread.
    public static Method resolveNewProcess() {
        return newProcess_delegate$lambda$0();
    }

    public static void drainLines(Process process, StringBuilder builder) {
        drain$lambda$0(process, builder);
    }

    private final Method getNewProcess() {
        return newProcessLazy.getValue();
    }

    public final boolean isShizukuInstalled(Context context) {
        boolean z = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws when the package is absent, so any throw leaves false.
            packageManager.getPackageInfo(SHIZUKU_PACKAGE, 0);
            z = true;
        } catch (Throwable th2) {
        }
        return z;
    }

    public final boolean hasShizukuPermission() {
        try {
            // The binder is pinged first. A checkSelfPermission result of 0 is
            // PackageManager.PERMISSION_GRANTED, and any exception reads as no permission.
            return !isShizukuRunning() ? false : Shizuku.checkSelfPermission() == 0;
        } catch (Throwable th) {
            return false;
        }
    }

    // A candidate counts only if it actually yields a root shell (uid=0).
    private final boolean probe(String su) {
        Object result;
        try {
            // Root is recognised by "uid=0" in the output of "id". Output is read whatever the
            // exit code, so a su that starts but refuses prints text without uid=0 and fails this
            // check.
            result = exec(CollectionsKt.listOf(new String[]{su, "-c", "id"}), PROBE_TIMEOUT_SECONDS);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        String it = (String) (result instanceof Result.Failure ? null : result);
        if (it != null) {
            if (StringsKt.contains(it, "uid=0", false)) {
                return true;
            }
        }
        // This is the fallback for su builds that reject the -c form: the same "id" is typed into
        // an interactive shell.
        String str = "id";
        Object interactiveResult;
        try {
            interactiveResult = execInteractive(su, str, PROBE_TIMEOUT_SECONDS);
        } catch (Throwable th) {
            interactiveResult = ResultKt.createFailure(th);
        }
        String tryInteractive = (String) (interactiveResult instanceof Result.Failure ? null : interactiveResult);
        return tryInteractive != null && StringsKt.contains(tryInteractive, "uid=0", false);
    }

    public final boolean hasRoot() {
        // Stops at the first candidate that proves root. Each of the seven can take up to two 3 s
        // timeouts, plus a 2 s grace wait after each kill.
        Iterator<String> it = suCandidates.iterator();
        while (it.hasNext()) {
            String candidate = it.next();
            if (probe(candidate)) {
                return true;
            }
        }
        return false;
    }

    public final boolean isShizukuRunning() {
        try {
            return Shizuku.pingBinder();
        } catch (Throwable th) {
            return false;
        }
    }

    public final String runRoot(String cmd) {
        try {
            Throwable firstFailure = null;
            Iterator<String> it = suCandidates.iterator();
            while (it.hasNext()) {
                String command2 = it.next();
                Object result;
                try {
                    result = exec(CollectionsKt.listOf(new String[]{command2, "-c", cmd}), RUN_TIMEOUT_SECONDS);
                } catch (Throwable th) {
                    result = ResultKt.createFailure(th);
                }
                // Exit codes are never checked, so the first candidate that can be started returns
                // whatever it printed.
                if (!(result instanceof Result.Failure)) {
                    return (String) result;
                }
                // Despite its name, this variable is overwritten on each failure, so it ends up
                // holding the last exception seen across all candidates and both modes.
                Throwable failure = ((Result.Failure) result).exception;
                if (failure != null) {
                    firstFailure = failure;
                }
                Object interactiveResult;
                try {
                    interactiveResult = INSTANCE.execInteractive(command2, cmd, RUN_TIMEOUT_SECONDS);
                } catch (Throwable th) {
                    interactiveResult = ResultKt.createFailure(th);
                }
                if (!(interactiveResult instanceof Result.Failure)) {
                    return (String) interactiveResult;
                }
                Throwable interactiveFailure = ((Result.Failure) interactiveResult).exception;
                if (interactiveFailure != null) {
                    firstFailure = interactiveFailure;
                }
            }
            Throwable it2 = firstFailure;
            // The IllegalStateException is thrown only if no exception was recorded at all.
            if (it2 == null) {
                it2 = new IllegalStateException("su is not available");
            }
            throw it2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final String runShizuku(String cmd) {
        try {
            Method m = getNewProcess();
            if (m == null) {
                throw new IllegalStateException("Shizuku process API unavailable; update Shizuku");
            }
            // A Shizuku process has no redirectErrorStream, so stderr is merged by the shell
            // itself.
            String str = cmd + " 2>&1";
            // A null receiver is used, as for a static method. The two nulls fill the remaining
            // String[] and String parameters.
            return drain((Process) m.invoke(null, new String[]{"sh", "-c", str}, null, null), RUN_TIMEOUT_SECONDS);
        } catch (Throwable thrown) {
            // Reflection wraps anything newProcess throws in InvocationTargetException, so its
            // cause is rethrown instead.
            throw sneakyThrow(thrown instanceof InvocationTargetException ? thrown.getCause() : thrown);
        }
    }

    private final String exec(List<String> command, long timeoutSeconds) {
        try {
            // Merging stderr means one reader thread drains everything, and error text lands in
            // the returned string.
            ProcessBuilder redirectErrorStream = new ProcessBuilder(command).redirectErrorStream(true);
            Process start = redirectErrorStream.start();
            return drain(start, timeoutSeconds);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Reads output on a daemon thread so a hung process can be killed after the timeout.
    private final String drain(Process process, long timeoutSeconds) throws InterruptedException {
        StringBuilder sb = new StringBuilder();
        // The builder is shared with the reader thread and is read here only after the join.
        Thread reader = new Thread(() -> Shell.drainLines(process, sb));
        reader.setDaemon(true);
        reader.start();
        // The reader ends at end of stdout, not at process exit, so this waits at most the
        // timeout, e.g. 15 s for runRoot.
        reader.join(TimeUnit.SECONDS.toMillis(timeoutSeconds));
        if (reader.isAlive()) {
            try {
                // Killing the process closes its pipe, so a blocked read returns. The extra 2 s
                // join lets the reader append what is left, and whatever was read by then is
                // returned.
                process.destroyForcibly();
            } catch (Throwable th) {
            }
            reader.join(2000L);
        }
        // Trimming drops the newline added after the last line; no output gives "".
        return StringsKt.trim(sb).toString();
    }

    // Starts the shell bare and feeds the command through stdin; failures while writing are ignored.
    private final String execInteractive(String su, String cmd, long timeoutSeconds) {
        try {
            ProcessBuilder redirectErrorStream = new ProcessBuilder(su).redirectErrorStream(true);
            Process start = redirectErrorStream.start();
            try {
                Charset charset = Charsets.UTF_8;
                BufferedWriter wr = new BufferedWriter(new OutputStreamWriter(start.getOutputStream(), charset), 8192);
                try {
                    // The "exit" line, plus closing the writer and with it stdin, lets the shell
                    // end after one command instead of waiting for more input.
                    wr.write(cmd);
                    wr.write("\n");
                    wr.write("exit\n");
                } catch (Throwable th) {
                    CloseableKt.closeFinally(wr, th);
                    throw th;
                }
                wr.close();
            } catch (Throwable th) {
            }
            return drain(start, timeoutSeconds);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Best effort: read errors just end the output.
    private static final void drain$lambda$0(Process p, StringBuilder sb) {
        try {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(p.getInputStream(), Charsets.UTF_8), 8192);
            try {
                Iterator<String> it = TextStreamsKt.lineSequence(bufferedReader).iterator();
                while (it.hasNext()) {
                    String line = it.next();
                    sb.append(line);
                    sb.append('\n');
                }
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }
            bufferedReader.close();
        } catch (Throwable th3) {
        }
    }

    /**
     * Returns null when the method is missing or can't be made accessible, which runShizuku turns
     * into an IllegalStateException.
     */
    private static final Method newProcess_delegate$lambda$0() {
        Method it;
        try {
            Method declaredMethod = Shizuku.class.getDeclaredMethod("newProcess", String[].class, String[].class, String.class);
            declaredMethod.setAccessible(true);
            it = declaredMethod;
        } catch (Throwable th2) {
            it = null;
        }
        return it;
    }

    static {
        // The method is resolved on first use and cached for the process lifetime, including a
        // null result.
        newProcessLazy = LazyKt.lazy(Shell::resolveNewProcess);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites, so checked exceptions pass the
        // compiler. The method never returns; the throw in front of each call only satisfies flow
        // analysis.
        throw (T) thrown;
    }
}
