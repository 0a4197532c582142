package app.rules

import app.resume.Pipeline

/** Injected into HowToPlayActivity: the backend the rules screen reaches through. */
class HowToPlayViewModel(@JvmField val pipeline: Pipeline)
