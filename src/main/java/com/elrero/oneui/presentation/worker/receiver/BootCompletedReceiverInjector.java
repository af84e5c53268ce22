package com.elrero.oneui.presentation.worker.receiver;

/** Implemented by the application component; the receiver has no fields to inject. */
public interface BootCompletedReceiverInjector {
  void inject(BootCompletedReceiver bootCompletedReceiver);
}
