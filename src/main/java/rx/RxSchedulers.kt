package rx

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Runs the upstream on the io scheduler and delivers results on the main thread.
 */
object RxSchedulers {
    fun <T> applySchedulers(observable: Observable<T>): Observable<T> =
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun <T> compose(observable: Observable<T>): Observable<T> = applySchedulers(observable)
}

fun <T> Observable<T>.applySchedulers(): Observable<T> = RxSchedulers.applySchedulers(this)
