/*
 * Dagger factory for GeminiRepositoryImpl. Each get() asks the stored Provider for a
 * GenerativeModel and builds a new repository around it, so whether repositories share a model
 * depends on how that provider is bound. newInstance builds one repository from a given model.
 */
package com.alnobex.distractor.gemini.repository;

import com.google.ai.client.generativeai.GenerativeModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GeminiRepositoryImpl_Factory implements Factory<GeminiRepositoryImpl> {
  private final Provider<GenerativeModel> generativeModelProvider;

  public GeminiRepositoryImpl_Factory(Provider<GenerativeModel> generativeModelProvider) {
    this.generativeModelProvider = generativeModelProvider;
  }

  @Override
  public GeminiRepositoryImpl get() {
    return newInstance(generativeModelProvider.get());
  }

  public static GeminiRepositoryImpl_Factory create(
      Provider<GenerativeModel> generativeModelProvider) {
    return new GeminiRepositoryImpl_Factory(generativeModelProvider);
  }

  public static GeminiRepositoryImpl newInstance(GenerativeModel generativeModel) {
    return new GeminiRepositoryImpl(generativeModel);
  }
}
