package app.login

import app.resume.Pipeline

/** Injected into LoginActivity; nothing in the app calls a member of it. */
class LoginViewModel(@JvmField val pipeline: Pipeline)
