/*
 * Checks that each static int field in R's nested classes appears as a matching line in the R.txt
 * that aapt builds from the manifest and resources.
 */
package app.bd18.bd_18.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import org.junit.Test;

public class RTest
{

    @Test
    public void eachIdNamesItsResource() throws Exception
    {
        // aapt writes its generated sources and R.txt into target; inheritIO sends its output to
        // the test log.
        Process aapt = new ProcessBuilder("aapt", "package", "-M", "src/main/AndroidManifest.xml",
                "-S", "src/main/res", "-J", "target", "--output-text-symbols", "target")
                .inheritIO().start();
        assertEquals("aapt exit code", 0, aapt.waitFor());
        List<String> symbols = Files.readAllLines(Paths.get("target/R.txt"));
        for (Class<?> type : R.class.getDeclaredClasses())
        {
            for (Field field : type.getDeclaredFields())
            {
                // For example, a field icon in class drawable with value 16 becomes "int drawable
                // icon 0x00000010", because %08x pads to eight hex digits.
                String line = String.format("int %s %s 0x%08x", type.getSimpleName(), field.getName(), field.getInt(null));
                assertTrue(line, symbols.contains(line));
            }
        }
    }
}
