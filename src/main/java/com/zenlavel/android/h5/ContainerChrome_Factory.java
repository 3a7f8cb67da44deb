/*
 * Dagger factory that builds a ContainerChrome from a ContainerView provider. get asks the
 * provider for a view on every call and wraps it in a new ContainerChrome, so repeated calls never
 * share an instance.
 */
package com.zenlavel.android.h5;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContainerChrome_Factory implements Factory<ContainerChrome> {
  private final Provider<ContainerView> containerViewProvider;

  public ContainerChrome_Factory(Provider<ContainerView> containerViewProvider) {  
    this.containerViewProvider = containerViewProvider;
  }

  @Override
  public ContainerChrome get() {  
    return provideInstance(containerViewProvider);
  }

  public static ContainerChrome provideInstance(Provider<ContainerView> containerViewProvider) {
    return new ContainerChrome(containerViewProvider.get());
  }

  public static ContainerChrome_Factory create(Provider<ContainerView> containerViewProvider) {  
    return new ContainerChrome_Factory(containerViewProvider);
  }

  /**
   * Skips the provider for callers that already hold the view.
   */
  public static ContainerChrome newContainerChrome(ContainerView containerView) {  
    return new ContainerChrome(containerView);
  }
}
