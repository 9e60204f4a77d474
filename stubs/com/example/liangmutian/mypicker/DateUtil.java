// Stand-in for the DateUtil of the liangmutian mypicker date picker: only the member this project calls.
package com.example.liangmutian.mypicker;

public class DateUtil {

    /**
     * "yyyy-MM-dd" to {year, month (1..12), day}.
     */
    public static int[] getDateForString(String date) {
        String[] parts = date.split("-");
        return new int[]{Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                Integer.parseInt(parts[2])};
    }
}
