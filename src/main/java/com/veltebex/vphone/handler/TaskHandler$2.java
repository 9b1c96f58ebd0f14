package com.veltebex.vphone.handler;

public class TaskHandler$2 implements ReadyListener {
  public final TaskHandler owner;

  public TaskHandler$2(TaskHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onReady() {
    // Posts a SECONDARY message, which makes the owner drain secondaryQueue.
    TaskHandler.dispatchWhat(owner, TaskHandler.SECONDARY);
  }
}
