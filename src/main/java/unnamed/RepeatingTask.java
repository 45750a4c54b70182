package unnamed;

class RepeatingTask implements Runnable {

    final RepeatingTask2 poller;

    RepeatingTask(RepeatingTask2 poller) {
        this.poller = poller;
    }

    @Override
    public void run() {
        // onTick runs first, so one tick still fires after running is cleared.
        poller.onTick();
        // Reschedules itself on the main thread while the poller is still running.
        if (poller.running.get()) {
            MainThread.getHandler().postDelayed(poller.task, poller.period);
        }
    }
}
