package unnamed;

/**
 * Resolves one path on the loader's thread and hands the result, or the error, to the loader's
 * callback on the main thread.
 */
class ErrorHost implements Runnable {
    final FileLoader listener;
    final String target;

    ErrorHost(FileLoader loader, String path) {
        this.listener = loader;
        this.target = path;
    }

    @Override
    public void run() {
        try {
            String result = listener.resolvePath(target);
            listener.handler.post(() -> {
                if (listener.listener != null) {
                    listener.listener.onSuccess(target, result);
                }
            });
        } catch (Exception e) {
            listener.handler.post(new ErrorDispatcher(this, e));
        }
    }
}
