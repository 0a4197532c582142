/*
 * Adapts a producer to a zero-argument Kotlin lambda, and each invoke calls the producer again
 * instead of caching its value.
 */
package delegates

/** The `viewModels()` owner lazy of the chat screen (kind 20): the owner its producer gives. */
class ProviderLambda(private val kind: Int, private val producer: Function0<Any>) : kotlin.jvm.internal.Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = producer.invoke()
}
