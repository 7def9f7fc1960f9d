package com.hgsoft.xizangmobileissue.sdk.bean;

/**
 * Stand-in for the hgsoft SDK's card + OBU information (hex fields as read from 0015 and the ESAM
 * system information).
 */
public class ObuAndCardInfo {
    private final CardInfo cardInfo;
    private final ObuSystemInfo obuSystemInfo;

    public ObuAndCardInfo(CardInfo cardInfo, ObuSystemInfo obuSystemInfo) {
        this.cardInfo = cardInfo;
        this.obuSystemInfo = obuSystemInfo;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public ObuSystemInfo getObuSystemInfo() {
        return obuSystemInfo;
    }

    @Override
    public String toString() {
        return "ObuAndCardInfo{cardNo=" + (cardInfo == null ? null : cardInfo.cardNo)
                + ", contractSerialNo=" + (obuSystemInfo == null ? null : obuSystemInfo.contractSerialNo) + "}";
    }

    public static class CardInfo {
        final String cardNo;
        final String versionNo;

        public CardInfo(String cardNo, String versionNo) {
            this.cardNo = cardNo;
            this.versionNo = versionNo;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getVersionNo() {
            return versionNo;
        }
    }

    public static class ObuSystemInfo {
        final String contractSerialNo;
        final String protocolType;
        final String industryDefine;

        public ObuSystemInfo(String contractSerialNo, String protocolType, String industryDefine) {
            this.contractSerialNo = contractSerialNo;
            this.protocolType = protocolType;
            this.industryDefine = industryDefine;
        }

        public String getContractSerialNo() {
            return contractSerialNo;
        }

        public String getProtocolType() {
            return protocolType;
        }

        public String getIndustryDefine() {
            return industryDefine;
        }
    }
}
