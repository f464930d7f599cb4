// Stand-in for MVVMLight (com.kelin.mvvmlight:library), which no served registry has.
package com.kelin.mvvmlight.base;

/**
 * Marker interface of MVVMLight view models.
 */
public interface ViewModel {
}
