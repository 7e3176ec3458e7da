package com.alnobex.distractor.shared.ui.modifiers

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.unit.IntSize
import kotlin.random.Random

/**
 * The particles of Modifier.confetti. Speed is the share of the area's height a particle falls
 * per second, on average.
 */
class ConfettiState(
    val confetti: List<ConfettiParticle>,
    private val colors: List<Color>,
    private val confettiShape: ConfettiShape,
    private val size: IntSize = IntSize.Zero,
    private val speed: Float = 0.2f
) {
    companion object {
        /**
         * Fills a new area with about populationFactor particles per 2500 square pixels.
         */
        fun sizeChanged(state: ConfettiState, size: IntSize, populationFactor: Float): ConfettiState {
            if (size == state.size) return state
            val count = if (state.colors.isEmpty()) 0 else (size.width * size.height * populationFactor / 2500).toInt()
            val particles = List(count) {
                val shape = if (state.confettiShape == ConfettiShape.Mixed) {
                    if (Random.nextBoolean()) ConfettiShape.Rectangle else ConfettiShape.Circle
                } else {
                    state.confettiShape
                }
                ConfettiParticle(
                    color = state.colors.random(),
                    shape = shape,
                    length = minOf(size.width, size.height) / 40f * Random.nextDouble(0.6, 1.4).toFloat(),
                    area = size,
                    fall = state.speed * size.height / 1000f * Random.nextDouble(0.5, 1.5).toFloat(),
                    drift = state.speed * size.width / 4000f * Random.nextDouble(-1.0, 1.0).toFloat(),
                    spin = Random.nextDouble(-0.4, 0.4).toFloat(),
                    x = Random.nextFloat() * size.width,
                    y = Random.nextFloat() * size.height,
                    rotation = Random.nextFloat() * 360f
                )
            }
            return ConfettiState(particles, state.colors, state.confettiShape, size, state.speed)
        }
    }
}

/**
 * One piece of confetti. Position and rotation are snapshot state, so drawing that reads them is
 * redrawn after each [next]. fall and drift are pixels per millisecond, spin degrees per
 * millisecond.
 */
class ConfettiParticle(
    color: Color,
    private val shape: ConfettiShape,
    private val length: Float,
    private val area: IntSize,
    private val fall: Float,
    private val drift: Float,
    private val spin: Float,
    x: Float,
    y: Float,
    rotation: Float
) {
    private var x by mutableFloatStateOf(x)
    private var y by mutableFloatStateOf(y)
    private var rotation by mutableFloatStateOf(rotation)
    private val paint = Paint().also { it.color = color }

    /**
     * Moves the particle on by timeDiff milliseconds. Past the bottom it starts again above the
     * top; sideways it wraps around.
     */
    fun next(timeDiff: Long) {
        y += fall * timeDiff
        if (y > area.height + length) y -= area.height + 2 * length
        if (area.width > 0) x = (x + drift * timeDiff).mod(area.width.toFloat())
        rotation = (rotation + spin * timeDiff) % 360f
    }

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(x, y)
        canvas.rotate(rotation)
        if (shape == ConfettiShape.Circle) {
            canvas.drawCircle(Offset.Zero, length / 2, paint)
        } else {
            canvas.drawRect(-length / 2, -length / 4, length / 2, length / 4, paint)
        }
        canvas.restore()
    }
}
