package com.alnobex.distractor;

/**
 * Hilt's injector for the application; DistractorApp has no injected members.
 */
public interface DistractorApp_GeneratedInjector {
  void injectDistractorApp(DistractorApp distractorApp);
}
