package com.otaliastudios.opengl.program

import android.opengl.GLES20
import com.otaliastudios.opengl.core.Egloo

/**
 * Holds the location of one named attribute or uniform, looked up once when the handle is built.
 */
internal class GlHandle private constructor(
        program: Int, type: Type, @JvmField val b: String
) {
    /**
     * The actual handle. This can be either a GLES attrib or uniform.
     */
    @get:JvmName("a")
    val a: Int

    enum class Type {
        ATTRIB, UNIFORM
    }

    companion object {
        /**
         * Builds an attribute handle; b() below builds a uniform handle for the same kind of name.
         */
        fun a(program: Int, name: String): GlHandle {
            return GlHandle(program, Type.ATTRIB, name)
        }

        fun b(program: Int, name: String): GlHandle {
            return GlHandle(program, Type.UNIFORM, name)
        }
    }

    /**
     * Searches for this handle in the given program using the given resource type.
     *
     * @param program the program
     * @param type the resource type
     */
    init {
        a = when (type) {
            Type.ATTRIB -> GLES20.glGetAttribLocation(program, b)
            Type.UNIFORM -> GLES20.glGetUniformLocation(program, b)
        }
        // glGet*Location returns -1 when the name is not active in the program, so the result is
        // checked right after lookup.
        Egloo.checkGlProgramLocation(a, b)
    }
}
