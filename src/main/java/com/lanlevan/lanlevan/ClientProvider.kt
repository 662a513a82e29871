package com.lanlevan.lanlevan

import memory.MemoryStore

/**
 * Each invoke builds a new MemoryStore for the application.
 */
class ClientProvider(val application: FetchApplication) : Function0<Any?> {
    override fun invoke(): Any? = MemoryStore.Builder(application).build()
}
