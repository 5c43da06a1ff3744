/*
 * Holds at most one microphone recording at a time: starting releases any earlier recorder and
 * sets up a new one writing AAC audio in an MPEG-4 file, and stopping detaches the recorder before
 * stopping and releasing it.
 */
package com.cybevia.utils

import android.media.MediaRecorder

import java.io.IOException

object AudioRecorderUtil {

    private var recorder: MediaRecorder? = null

    @Throws(IOException::class)
    fun startRecording(filePath: String) {
        recorder?.release()
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(filePath)
            // If prepare or start throws, the new recorder is released and the same exception
            // reaches the caller.
            try {
                prepare()
                start()
            } catch (e: Exception) {
                release()
                throw e
            }
        }
    }

    fun stopRecording() {
        val current = recorder
        // The field is cleared before stop, so even a stop that throws leaves no recorder behind,
        // and release still runs in finally.
        recorder = null
        current?.run {
            try {
                stop()
            } finally {
                release()
            }
        }
    }
}
