/*
 * Sends every Timber log line to logs.txt in the given directory, writing on one background thread
 * so appends and trims run in order and never overlap. A line counter, seeded from the file's
 * existing length, grows with each append. Once it passes 2500, the file is cut down to its last
 * 1000 lines. The cut lines are written to a temporary file, which is then copied back over the
 * log.
 */
package com.weldatra.advodroid.util.debug

import android.util.Log

import com.weldatra.advodroid.util.FileUtil

import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ScheduledThreadPoolExecutor

import timber.log.Timber

/**
 * [Timber.Tree] implementation which dumps all logs to log file.
 */
class FileLogTree(directory: File) : Timber.DebugTree() {

    companion object

    /**
     * A single worker thread keeps writes in call order; log() only queues work and returns at
     * once.
     */
    private val executor = ScheduledThreadPoolExecutor(1)
    private val logFile = File(directory, "logs.txt")
    private val tempLogFile = File(directory, "temp_logs.txt")
    private val dateFormat = SimpleDateFormat("dd/MM/yyyy hh:mm:ss.SSS", Locale.getDefault())

    /**
     * Reads the whole existing file on construction just to count its lines.
     */
    private var logLineCount = if (logFile.exists()){
        logFile.readLines().size
    } else {
        0
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only priority, tag and message are passed on; the Throwable is not written.
        executor.submit { appendLog(priority, tag, message) }
    }

    private fun appendLog(priority: Int, tag: String?, message: String) {
        if (!logFile.exists()) {
            logFile.createNewFile()
        }
        // For example, a debug call with tag "Net" gives a line like "<timestamp> [D] TAG[Net]
        // connected".
        val log = "${currentTimestamp()} [${priorityToLetter(priority)}] TAG[$tag] $message\n"
        var writer: FileWriter? = null
        try {
            writer = FileWriter(logFile, true)
            writer.use { it.append(log) }
        } catch (e: Exception) {
            Timber.e(e)
        } finally {
            FileUtil.closeQuietly(writer)
        }

        trimLogFile()
    }

    @Throws(IOException::class)
    private fun trimLogFile() {
        // Example: the 2501st counted line triggers a trim, the counter drops to 1000, and the
        // next trim comes after another 1501 appends.
        logLineCount++
        if (logLineCount > 2500) {
            Log.println(Log.INFO, "FileLogTree", "Cleaning log file")
            if (!tempLogFile.exists()) {
                tempLogFile.createNewFile()
            }
            var writer: FileWriter? = null
            try {
                writer = FileWriter(tempLogFile)
                writer.use { tempLogFileWriter ->
                    logFile.readLines().takeLast(1000).forEach { line ->
                        tempLogFileWriter.append(line).appendLine()
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                FileUtil.closeQuietly(writer)
            }
            // Runs after the temp writer is closed, so the copy sees the complete trimmed content.
            FileUtil.copyFile(tempLogFile, logFile)
            logLineCount = 1000
            tempLogFile.delete()
        }
    }

    private fun currentTimestamp() = dateFormat.format(Date())

    private fun priorityToLetter(priority: Int): String =
        when (priority) {
            Log.VERBOSE -> "V"
            Log.DEBUG -> "D"
            Log.INFO -> "I"
            Log.WARN -> "W"
            Log.ERROR -> "E"
            else -> "/"
        }
}
