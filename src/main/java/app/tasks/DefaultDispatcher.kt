/*
 * A single shared AbstractDispatcher instance that adds no behavior of its own.
 */
package app.tasks

import app.dispatch.AbstractDispatcher

object DefaultDispatcher : AbstractDispatcher()
