/**
 * Base for animated sorting algorithms: setParent must be called first, then run sorts the nodes,
 * calling step to highlight and pace each listing line, print to send variable values to the
 * display, and end to release the thread and re-enable the controls.
 */
abstract class Sort {
    Field fd;

    void setParent(Field f) { fd = f; }

    protected void pause() { fd.pause(); }

    abstract void run(Node n[]);

    // Highlights line i of the listing, then either waits for NEXT or sleeps according to the speed setting.
    protected void step(int i) {
        fd.window.sa.focus(i);
        if (MainWindow.isStep)
            fd.waitForNext();
        else {
            try {
                // Speed 4 gives a 250 ms pause; speed must not be zero.
                Thread.sleep(1000 / MainWindow.speed);   
            } catch (InterruptedException e) {}
        }
    }

    protected void print(int i, int j, int tmp) {
        fd.window.sv.print(i, j, tmp);
    }

    protected void print(int i, int j, int tmp, int min, int min_id) {
        fd.window.sv.print(i, j, tmp, min, min_id);
    }

    protected void print(int i, int j, int tmp, int mid, int left, int right) {
        fd.window.sv.print(i, j, tmp, mid, left, right);
    }

    protected void end() {
        fd.thread = null;
        fd.window.cp.ableGUI();
    }
}
