/*
 * Reads a text file from the app's bundled assets into one string through the Context's
 * AssetManager.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetReader
{
    public String readAsset(Context context, String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager manager = context.getAssets();
            // The reader is closed by try-with-resources whether reading ends normally or with an
            // IOException.
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(manager.open(fileName)))) {

            String line = "";
            while ((line = bf.readLine()) != null) {
                // Line breaks are dropped, so lines are joined with no separator; on an
                // IOException the text read so far, possibly empty, is returned.
                stringBuilder.append(line);
            }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
