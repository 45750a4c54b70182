/*
 * Captures the device log by running logcat as a child process and then clears it. readLogcat
 * dumps the current buffer with timestamps, keeps at most the requested number of lines joined
 * with CRLF, and then runs the clear command. saveFeedbackLog calls it with 500 and writes the
 * text to a private app file. Exceptions in either step are printed and swallowed, so callers get
 * whatever text was collected, possibly empty.
 */
package unnamed;

import android.content.Context;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class LogcatUtil {

    /**
     * 读取logcat日志, 读完后清除日志.
     *
     * @param line 日志行数
     * @return java.lang.String
     */
    public static String readLogcat(int line) {
        // Text gathered before a failure is still returned, since the buffer is read after the
        // finally block.
        StringBuffer sb = new StringBuffer();
        Process logcatProcess = null;
        Process clearProcess = null;
        BufferedReader reader = null;
        InputStreamReader isr = null;
        try {
            // 构建logcat命令
            List<String> commandLine = new ArrayList<String>();
            // "-d" dumps the buffer and exits, so readLine reaches end of stream instead of
            // blocking; "-v time" prefixes each line with its timestamp.
            commandLine.add("logcat");
            commandLine.add("-d");
            commandLine.add("-v");
            commandLine.add("time");

            // 清除日志命令
            List<String> clearCommandLine = new ArrayList<String>();
            clearCommandLine.add("logcat");
            clearCommandLine.add("-c");

            // 执行命令
            Runtime run = Runtime.getRuntime();
            // Reading finishes before the clear command starts; if exec or reading throws, the
            // clear is skipped and the log is left as it was.
            logcatProcess =
                    run.exec(commandLine.toArray(new String[commandLine.size()]));
            isr = new InputStreamReader(logcatProcess.getInputStream());

            reader = new BufferedReader(isr);
            String temp;
            int c = 0;
            while ((temp = reader.readLine()) != null) {
                sb.append(temp + "\r\n");
                // Stops once the line limit is reached; lines after that point are never read.
                if (c < line - 1) {
                    ++c;
                } else {
                    break;
                }
            }
            // 清除日志
            clearProcess =
                    run.exec(clearCommandLine
                            .toArray(new String[clearCommandLine.size()]));

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (isr != null)
                    isr.close();
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                // 关闭失败时忽略
            }

            // 关闭Process对象及其相关流
            AppInfo.closeProcess(logcatProcess);
            // clearProcess is still null when reading failed before the clear ran; both processes
            // are handed over regardless.
            AppInfo.closeProcess(clearProcess);
        }

        return sb.toString();
    }

    public static void saveFeedbackLog(Context context) {
        FileOutputStream outputStream = null;
        try {
            // Caps the captured log at 500 lines.
            String log = readLogcat(500);
            // MODE_PRIVATE replaces any earlier feedback.log, so the file holds only the latest
            // capture.
            outputStream =
                    JsonUtil.getContext(context).openFileOutput("feedback.log",
              Context.MODE_PRIVATE);
            if (outputStream != null) {
                // getBytes uses the platform default charset, not the encoding logcat produced.
                outputStream.write(log.getBytes());// 写文件
                outputStream.flush();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


}
