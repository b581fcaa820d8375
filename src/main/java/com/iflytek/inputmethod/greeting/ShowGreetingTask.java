/*
 * Runnable that reports an index and a visibility flag to the presenter's stateListener when run,
 * with the index sent as a string; for example, 3 is sent as "3".
 */
package com.iflytek.inputmethod.greeting;

class ShowGreetingTask implements Runnable {

    final GreetingPresenter owner;

    final int index;

    final boolean visible;

    ShowGreetingTask(GreetingPresenter owner, int index, boolean visible) {
        this.owner = owner;
        this.index = index;
        this.visible = visible;
    }

    @Override
    public void run() {
        owner.stateListener.onStateChanged(String.valueOf(index), visible);
    }
}
