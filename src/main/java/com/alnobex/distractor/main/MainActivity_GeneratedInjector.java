/*
 * Declares the one method through which a component fills MainActivity's fields.
 */
package com.alnobex.distractor.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
