package app.gamerate

import app.resume.Pipeline

/** The game-rate screen's factory as the activity component provides it (the injector's name). */
class GameRateViewModelFactory(pipeline: Pipeline) : GameRatesViewModelFactory(pipeline)
