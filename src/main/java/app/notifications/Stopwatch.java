/*
 * Tracks time with a running flag and two millisecond fields read from System.currentTimeMillis().
 * start stores the start instant in accumulated, and pause and resume convert between accumulated
 * and startedAt by subtracting from the current time. For type 0, toString formats the time since
 * accumulated as hours, minutes and seconds and appends getElapsed(); while stopped it prints
 * zeros for those fields.
 */
package app.notifications;

public final class Stopwatch {

    public final int type;
    public boolean isRunning;
    public long accumulated;
    public long startedAt;

    public Stopwatch(int type) {
        this.type = type;
    }

    public final long estimateRemaining(long total) {
        long accumulated = this.accumulated;
        return Math.max(0L, (startedAt - 529L) * 1000000L / total) + accumulated;
    }

    public final long getElapsed() {
        if (!isRunning) {
            // When stopped, this overwrites accumulated, so calling getElapsed, as toString does,
            // changes the stopwatch's state.
            accumulated = System.currentTimeMillis() - startedAt;
        }
        return System.currentTimeMillis() - accumulated;
    }

    public final void pause() {
        isRunning = false;
        startedAt = System.currentTimeMillis() - accumulated;
    }

    public final void resume() {
        isRunning = true;
        accumulated = System.currentTimeMillis() - startedAt;
    }

    public final void start() {
        accumulated = System.currentTimeMillis();
        isRunning = true;
    }

    public final void reset() {
        isRunning = false;
        accumulated = 0L;
        startedAt = 0L;
    }

    @Override
    public final String toString() {
        switch (type) {
            case 0: {
                // hours:minutes:seconds.elapsedMillis
                StringBuilder builder = new StringBuilder();
                // Example: start at 10,000 ms and format at 3,725,000 ms. The 3,715,000 ms
                // difference gives 1 hour, 61 % 60 = 1 minute and 3,715 % 60 = 55 seconds, and
                // getElapsed appends the full 3715000, giving "1:1:55.3715000".
                long hours = isRunning ? (System.currentTimeMillis() - accumulated) / 1000 / 60 / 60 : 0L;
                builder.append(hours).append(':');
                long minutes = isRunning ? (System.currentTimeMillis() - accumulated) / 1000 / 60 % 60 : 0L;
                builder.append(minutes).append(':');
                long seconds = isRunning ? (System.currentTimeMillis() - accumulated) / 1000 % 60 : 0L;
                return builder.append(seconds).append('.').append(getElapsed()).toString();
            }
            default:
                return super.toString();
        }
    }

}
