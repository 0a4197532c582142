/*
 * Same two-step state machine as CoroutineStarter, but built on ContinuationImpl with an explicit
 * context, so a ContinuationInterceptor in that context can intercept it. The constructor takes
 * block before receiver, the reverse of CoroutineStarter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Same as CoroutineStarter, but carries its own coroutine context so it can be intercepted.
class InterceptedCoroutineStarter<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : ContinuationImpl(completion as Continuation<Any?>, context) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                label = 1
                result.getOrThrow()
                // A suspend R.() -> T is callable as a two-argument function taking the receiver
                // and a continuation. It returns either a T or the suspension marker, which
                // invokeSuspend hands straight back.
                return (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            1 -> {
                label = 2
                return result.getOrThrow()
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}
