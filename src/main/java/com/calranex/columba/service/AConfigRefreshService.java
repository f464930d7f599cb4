/*
 * Runs a periodic refresh loop. start subscribes to an interval that fires at once and then every
 * 30 seconds, calling update, mapConstants and otherUpdate in that order on each tick. Subclasses
 * supply onCreateUpdateService and may override the two protected hooks.
 */
package com.calranex.columba.service;

import com.calranex.columba.model.ReviewConfig;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class AConfigRefreshService {
    private static final long updateInterval = 30;//更新配置信息的周期，单位秒
    private static final String CHANNEL_ID_CONFIG_REFRESH = "com.calranex.refresh";
    public void start() {
        // The returned subscription is not kept, so each call to start adds another loop that
        // nothing here stops.
        Observable.interval(0, updateInterval, TimeUnit.SECONDS, Schedulers.trampoline()).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(aLong -> {
                    update();
                    mapConstants();
                    otherUpdate();
                });
    }

    protected abstract Observable<List<ReviewConfig>> onCreateUpdateService();

    private void update() {
    }

    /**
     * constants的对象映射map更新
     */
    protected void mapConstants() {
    }

    protected void otherUpdate() {
    }
}
