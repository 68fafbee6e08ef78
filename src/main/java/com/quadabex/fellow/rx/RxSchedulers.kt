/*
 * Supplies ObservableTransformers for compose: switching threads between the IO scheduler and the
 * Android main thread, unwrapping ResBody responses, holding back the first item for a minimum
 * time, and registering subscriptions in a CompositeDisposable.
 */
package com.quadabex.fellow.rx

import com.quadabex.fellow.model.ResBody
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * @description Rxjava + MVVM Helper
 */
object RxSchedulers {


    fun <T> ioMain(): ObservableTransformer<T, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }


    /**
     * Like ioMain, but unwraps ResBody on the IO thread; a non-zero code becomes a
     * RuntimeException carrying the message, delivered to onError on the main thread.
     */
    fun <T> ioMapMain(): ObservableTransformer<ResBody<T>, T> {
        return ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.io())
                .map {
                    if(it.code == 0){
                         // A success response with null data throws here too.
                         it.data!!
                    }else{
                        throw RuntimeException(it.message)
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
        }
    }

    /**
     * 持久化 Ui 插值
     *
     * @param duration 插值时间
     */
    fun <T> persist(duration: Long): ObservableTransformer<T, T> {
        // Zip pairs items with the single delayed marker, so only the first upstream item passes,
        // no earlier than duration ms: one arriving at 100 ms with duration 500 comes out at 500
        // ms, one arriving at 800 ms comes out at 800 ms.
        return ObservableTransformer { upstream -> upstream.zipWith(Observable.just("").delay(duration, TimeUnit.MILLISECONDS)) { t1, t2 -> t1 } }
    }

    /**
     * 取出 ResBody 里面的 data
     */
    fun <T> map(): ObservableTransformer<ResBody<T>, T> {

        // Same unwrapping as ioMapMain, without changing threads.
        return ObservableTransformer{
            it.map {
                if (it.code == 0) {
                    it.data!!
                } else {
                    throw RuntimeException(it.message)
                }
            }
        }

    }


    /**
     * 订阅关系添加到CompositeDisposable中
     *
     * @param compositeDisposable Disposable 集合
     */
    fun <T> addObservableToCompositeDisposable(compositeDisposable: CompositeDisposable): ObservableTransformer<T, T> {
        // Registers the subscription when it starts, so disposing the container cancels the
        // stream.
        return ObservableTransformer { upstream ->
            upstream.doOnSubscribe(Consumer { disposable ->
                compositeDisposable.add(disposable)
            })
        }
    }


}
