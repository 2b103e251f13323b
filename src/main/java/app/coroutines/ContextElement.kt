package app.coroutines

/**
 * A waiter for a value of type T.
 */
interface ContextElement<T>
