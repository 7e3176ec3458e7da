/*
 * Supplies a GenerativeModel to Dagger by calling GeminiModule.Companion.provideGenerativeModel.
 * The factory needs no inputs, so create always returns one shared instance, and each get call
 * asks the module again instead of keeping the model.
 */
package com.alnobex.distractor.gemini.inject;

import com.google.ai.client.generativeai.GenerativeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeminiModule_Companion_ProvideGenerativeModelFactory implements Factory<GenerativeModel> {
  @Override
  public GenerativeModel get() {
    return provideGenerativeModel();
  }

  public static GeminiModule_Companion_ProvideGenerativeModelFactory create() {
    // The holder class is loaded on first use, so the single instance is built only when create is
    // first called.
    return InstanceHolder.INSTANCE;
  }

  public static GenerativeModel provideGenerativeModel() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // model.
    return Preconditions.checkNotNullFromProvides(GeminiModule.Companion.provideGenerativeModel());
  }

  private static final class InstanceHolder {
    private static final GeminiModule_Companion_ProvideGenerativeModelFactory INSTANCE = new GeminiModule_Companion_ProvideGenerativeModelFactory();
  }
}
