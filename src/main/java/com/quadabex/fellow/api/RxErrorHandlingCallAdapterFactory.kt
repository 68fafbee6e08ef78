/*
 * Wraps the RxJava2 adapter factory so that every Retrofit call adapted to an Observable
 * subscribes on the io scheduler and has any error replaced by what
 * ErrorHandler.handleHttpException returns for it. get takes the wrapped factory's adapter for the
 * return type (null when it has none, so Retrofit tries the next factory) and, for an Observable,
 * hands it to RxCallAdapterWrapper, whose adapt runs that adapter and then adds the error mapping;
 * other reactive types keep the wrapped adapter as it is.
 */
package com.quadabex.fellow.api

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class RxErrorHandlingCallAdapterFactory : CallAdapter.Factory() {

    /**
     * Built on first use, and set up so the adapters it creates subscribe on the io scheduler.
     */
    private val _original : RxJava2CallAdapterFactory by lazy {
        RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())
    }

    private class RxCallAdapterWrapper<R>(val _retrofit : Retrofit, val _wrappedCallAdapter:CallAdapter<R,*>) : CallAdapter<R,Observable<R>>{
        override fun responseType(): Type {
            return _wrappedCallAdapter.responseType()
        }

        override fun adapt(call: Call<R>): Observable<R> {
            return (_wrappedCallAdapter.adapt(call) as Observable<R>)
                    .onErrorResumeNext { t : Throwable -> Observable.error(ErrorHandler.handleHttpException(t)) }
        }
    }

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        val adapter : CallAdapter<Any,*> = _original.get(returnType, annotations, retrofit) as CallAdapter<Any, *>? ?: return null
        if (getRawType(returnType) != Observable::class.java) return adapter
        return RxCallAdapterWrapper(retrofit,adapter)

    }

    companion object{
        fun create() : RxErrorHandlingCallAdapterFactory{
            return RxErrorHandlingCallAdapterFactory()
        }
    }
}
