package com.veltebex.vphone.handler;

public class TaskHandler$1 implements ReadyListener {
  public final TaskHandler owner;

  public TaskHandler$1(TaskHandler owner) {
    this.owner = owner;
  }

  @Override
  public void onReady() {
    // Posts a PRIMARY message, which makes the owner drain primaryQueue.
    TaskHandler.dispatchWhat(owner, TaskHandler.PRIMARY);
  }
}
