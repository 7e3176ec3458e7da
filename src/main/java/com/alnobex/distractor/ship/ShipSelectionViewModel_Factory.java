/*
 * Creates ShipSelectionViewModel objects, which need no dependencies, so one shared factory can
 * serve every caller.
 */
package com.alnobex.distractor.ship;

import dagger.internal.Factory;

public final class ShipSelectionViewModel_Factory implements Factory<ShipSelectionViewModel> {
  @Override
  public ShipSelectionViewModel get() {
    return newInstance();
  }

  public static ShipSelectionViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShipSelectionViewModel newInstance() {
    return new ShipSelectionViewModel();
  }

  /**
   * Lazy holder: the single factory is built the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ShipSelectionViewModel_Factory INSTANCE = new ShipSelectionViewModel_Factory();
  }
}
