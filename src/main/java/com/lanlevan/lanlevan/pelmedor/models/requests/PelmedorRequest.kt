package com.lanlevan.lanlevan.pelmedor.models.requests

import app.pelmedor.credential.PelmedorUseCaseOutput

/** A scan request for one provider: by e-mail API, partner API or scraped by JavaScript. */
sealed interface PelmedorRequest : PelmedorUseCaseOutput
