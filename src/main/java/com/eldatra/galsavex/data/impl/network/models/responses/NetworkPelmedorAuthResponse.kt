package com.eldatra.galsavex.data.impl.network.models.responses

/** A provider auth call's response: the e-mail one or the partner one. */
sealed interface NetworkPelmedorAuthResponse
