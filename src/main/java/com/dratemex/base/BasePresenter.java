/*
 * Holds the view given at construction so presenters can report results to it.
 */
package com.dratemex.base;

public class BasePresenter<V extends IBaseView> {
    private V baseView;

    public BasePresenter(V baseView) {
        this.baseView = baseView;
    }

    public V getBaseView() {
        return baseView;
    }
}
