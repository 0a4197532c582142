package androidx.lifecycle

/**
 * The release build's name for lifecycle's CoroutineLiveDataKt that the app's Kotlin calls:
 * f builds a LiveData from a suspend block, as liveData { } does.
 */
object W_2 {
    @JvmStatic
    fun <T> f(block: suspend LiveDataScope<T>.() -> Unit): LiveData<T> = liveData(block = block)
}
