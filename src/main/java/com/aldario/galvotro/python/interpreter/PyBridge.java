/*
 * Keeps one shared interpreter handle and the state of the program it runs in volatile fields,
 * which the running program's thread and callers on other threads both read. initInterpreter must
 * come first. runCode then blocks its caller until the program ends, while suspendRunning,
 * setInputValue and closeInterpreter act on the program from elsewhere. Output and prompts reach
 * whichever listener is set at that moment.
 */
package com.aldario.galvotro.python.interpreter;

/**
 * The code editor's bridge to its Python interpreter, one for the app. The editor starts the
 * interpreter on its own thread with the interpreter's home and the downloaded modules, then runs
 * one program at a time there (runCode returns when the program ends). Each line the program prints
 * goes to the PythonStdListener; when the program asks for input (in_redirect, the editor's name
 * for input()) the listener hears onInputWait and the program waits for setInputValue("text:ok").
 * Status 200 tells the caller that no interpreter is left (it could not start, or it was closed),
 * so the caller's thread can end; 0 is success.
 */
public class PyBridge {
    private static final int OK = 0;
    private static final int CLOSED = 200;
    private static final String INPUT_DONE = ":ok";

    public interface PythonStdListener {
        void onNewLine(String data);

        void onInputWait();
    }

    /**
     * getInstance creates it lazily and is synchronized, so two threads get the same object.
     */
    private static PyBridge instance;

    private volatile CPython interpreter;
    private volatile PythonStdListener listener;
    private volatile boolean running;
    private volatile boolean stopping;
    private volatile boolean input;
    private volatile int inputCount;
    private volatile String hintMessage = "";

    public static synchronized PyBridge getInstance() {
        if (instance == null) {
            instance = new PyBridge();
        }
        return instance;
    }

    public int initInterpreter(String pythonPath, String modules) {
        interpreter = CPython.start(pythonPath, modules);
        return interpreter != null ? OK : CLOSED;
    }

    public int runCode(String code) {
        // Read once into a local, so closeInterpreter clearing the field mid-call cannot cause a
        // null dereference here.
        CPython python = interpreter;
        if (python == null) {
            return CLOSED;
        }
        running = true;
        try {
            python.run(code, this::newLine, this::inputWait);
        } finally {
            running = false;
            stopping = false;
            input = false;
        }
        return OK;
    }

    /** Ends the running program, if there is one. */
    public void suspendRunning() {
        CPython python = interpreter;
        // Ignored when no program runs, so stopping is set only while a runCode is there to clear
        // it.
        if (running && python != null) {
            stopping = true;
            python.stop();
        }
    }

    public int closeInterpreter() {
        suspendRunning();
        // Later runCode calls return 200 until initInterpreter runs again.
        interpreter = null;
        return CLOSED;
    }

    private void newLine(String line) {
        // Copied to a local, so a listener cleared on another thread between the check and the
        // call is not hit.
        PythonStdListener l = listener;
        if (l != null) {
            l.onNewLine(line);
        }
    }

    private void inputWait(String prompt) {
        // The prompt and the flag are set before the listener hears onInputWait, so the listener
        // can read getHintMessage and isInput at once.
        hintMessage = prompt;
        input = true;
        PythonStdListener l = listener;
        if (l != null) {
            l.onInputWait();
        }
    }

    /** "text:ok" hands text to the waiting program. */
    public void setInputValue(String value) {
        CPython python = interpreter;
        // For example, "42:ok" answers "42" and ":ok" answers an empty line; a value without the
        // suffix, or one sent when no prompt waits, is dropped.
        if (input && python != null && value.endsWith(INPUT_DONE)) {
            // Cleared before answering, so a second value for the same prompt is dropped.
            input = false;
            python.answer(value.substring(0, value.length() - INPUT_DONE.length()));
        }
    }

    public void setPythonStdListener(PythonStdListener listener) {
        this.listener = listener;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isStopping() {
        return stopping;
    }

    public boolean isInput() {
        return input;
    }

    public void setInput(boolean input) {
        this.input = input;
    }

    public int getInputCount() {
        return inputCount;
    }

    public void setInputCount(int inputCount) {
        this.inputCount = inputCount;
    }

    public String getHintMessage() {
        return hintMessage;
    }
}
