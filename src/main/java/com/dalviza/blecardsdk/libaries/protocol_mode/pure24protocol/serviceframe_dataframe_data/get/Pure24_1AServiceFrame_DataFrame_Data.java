/*
 * Gives the A1 reply its own type but parses it exactly as the 3A reply does, by passing the frame
 * straight to that parser.
 */
package com.dalviza.blecardsdk.libaries.protocol_mode.pure24protocol.serviceframe_dataframe_data.get;

/**
 * A1 指令的应答，格式同 3A：status(1) | rsctl(1) | len(1) | data
 */
public class Pure24_1AServiceFrame_DataFrame_Data extends Pure24_3AServiceFrame_DataFrame_Data {

    public Pure24_1AServiceFrame_DataFrame_Data(String frame) {
        super(frame);
    }
}
