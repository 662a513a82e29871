/*
 * Supplies Coil a newly built memory cache each time it is invoked.
 */
package com.lanlevan.lanlevan

import coil.memory.MemoryCache

class ClientProvider(val application: FetchApplication) : Function0<MemoryCache?> {
    override fun invoke(): MemoryCache? = MemoryCache.Builder(application).build()
}
