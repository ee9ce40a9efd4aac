/*
 * A named display setting that stores width, height and density as integers.
 */
package com.ixderix.nexres.data

data class Preset(
    val name: String,
    val width: Int,
    val height: Int,
    val density: Int,
)
