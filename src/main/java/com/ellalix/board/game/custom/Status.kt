package com.ellalix.board.game.custom

/**
 * Status of a resource that is provided to the UI.
 */
enum class Status {
    /**
     * Call was successful.
     */
    SUCCESS,

    /**
     * Call requires a reload
     */
    RELOAD,

    /**
     * Call errored.
     */
    ERROR,

    /**
     * Call is still loading.
     */
    LOADING
}
