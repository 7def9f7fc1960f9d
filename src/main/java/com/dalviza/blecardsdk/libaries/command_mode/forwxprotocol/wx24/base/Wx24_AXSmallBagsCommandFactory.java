/*
 * Creates small-bag commands as anonymous subclasses whose getCMD returns the given cmd, so each
 * piece reports its parent frame's command code.
 */
package com.dalviza.blecardsdk.libaries.command_mode.forwxprotocol.wx24.base;

/**
 * 工厂类
 * 用于创建Wx24_AXSmallBagCommand的子类实例
 */

public class Wx24_AXSmallBagsCommandFactory
{
    public static Wx24_AXSmallBagCommand create(final String cmd, String description, String hexCommandStr){
        return new Wx24_AXSmallBagCommand(description, hexCommandStr){
            @Override
            public String getCMD() {
                return cmd;
            }
        };
    }
}
