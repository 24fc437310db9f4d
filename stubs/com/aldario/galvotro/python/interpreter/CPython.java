// Stand-in for the embedded CPython interpreter that PyBridge drives: the app's libpython and its
// JNI glue are built for Android devices and cannot load on the JVM. Each program runs in a python3
// process of this machine, in the interpreter's home folder, with the downloaded modules folder on its
// module path; what it prints (output and errors) comes back line by line, and in_redirect (the
// editor's name for input()) hands its prompt to the bridge and reads the answer from it.
package com.aldario.galvotro.python.interpreter;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

final class CPython {
    /** Defines in_redirect, then runs the program file given as argument as __main__. */
    private static final String PRELUDE = String.join("\n",
            "import builtins, sys, traceback",
            "def in_redirect(prompt=''):",
            "    sys.stdout.write('\\0' + str(prompt).replace('\\n', ' ') + '\\n')",
            "    sys.stdout.flush()",
            "    return sys.stdin.readline().rstrip('\\n')",
            "builtins.in_redirect = in_redirect",
            "path = sys.argv[1]",
            "sys.argv = sys.argv[1:]",
            "with open(path, encoding='utf-8') as f:",
            "    program = compile(f.read(), 'main.py', 'exec')",
            "try:",
            "    exec(program, {'__name__': '__main__', '__builtins__': builtins})",
            "except SystemExit:",
            "    raise",
            "except BaseException as e:",
            "    traceback.print_exception(type(e), e, e.__traceback__.tb_next)",
            "    sys.exit(1)");

    private final File home;
    private final String modulePath;
    private volatile Process process;

    private CPython(File home, String modulePath) {
        this.home = home;
        this.modulePath = modulePath;
    }

    /** The interpreter for this home and modules folder name; null when python3 cannot start. */
    static CPython start(String pythonPath, String modules) {
        File home = new File(pythonPath);
        String path = home.getPath();
        if (!modules.isEmpty()) {
            path = new File(home, "modules/" + modules).getPath() + File.pathSeparator + path;
        }
        try {
            home.mkdirs();
            if (new ProcessBuilder("python3", "-c", "pass").start().waitFor() != 0) {
                return null;
            }
        } catch (IOException e) {
            return null;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        return new CPython(home, path);
    }

    /** Runs code to its end: each printed line to out, each input request's prompt to input. */
    void run(String code, Consumer<String> out, Consumer<String> input) {
        try {
            File main = new File(home, "main.py");
            Files.write(main.toPath(), code.getBytes(StandardCharsets.UTF_8));
            ProcessBuilder builder = new ProcessBuilder("python3", "-u", "-c", PRELUDE, main.getPath())
                    .directory(home).redirectErrorStream(true);
            builder.environment().put("PYTHONPATH", modulePath);
            builder.environment().put("PYTHONIOENCODING", "utf-8");
            Process p = builder.start();
            process = p;
            try (BufferedReader lines = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = lines.readLine()) != null; ) {
                    if (line.startsWith("\0")) {
                        input.accept(line.substring(1));
                    } else {
                        out.accept(line);
                    }
                }
            }
            p.waitFor();
        } catch (IOException e) {
            out.accept(e.getMessage() == null ? e.toString() : e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            process = null;
        }
    }

    /** Hands a line to the program waiting in in_redirect. */
    void answer(String text) {
        Process p = process;
        if (p == null) return;
        try {
            OutputStream in = p.getOutputStream();
            in.write((text + "\n").getBytes(StandardCharsets.UTF_8));
            in.flush();
        } catch (IOException ignored) {
            // the program has ended
        }
    }

    void stop() {
        Process p = process;
        if (p != null) p.destroy();
    }
}
