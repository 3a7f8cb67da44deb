/*
 * Catalogs qualification certificate types, each tying a category id and a document type number to
 * a Chinese label. filterByRoll picks the types that apply to a user's rolls and keeps only the
 * first type for each document type. getLabelByDocType and fromDocType look types up by document
 * type. Several document types repeat across categories, so every lookup and the deduplication
 * depend on declaration order: the earliest constant with a given docType wins.
 */
package com.galvobex.deeplink;

import com.galvobex.bean.RollTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 资质证书类型
 */
public enum QualificationType {

    TypeSCC(-1, 24, "统一社会信用代码"),
    TypeGQBL(-2, 23, "营业执照"),
    TypeGQOC(-2, 21, "组织机构代码证"),
    TypeGQTR(-2, 22, "税务登记证"),
    TypeNPMIMI(1,25, "医疗机构执业许可证（盈利性）"),
    TypePMIMINP(2,34, "医疗机构执业许可证（非盈利性）"),
    TypeMDDBS(3,26, "药品经营质量管理规范（GSP证书）"),
    TypeMDDT(3,27, "药品经营许可证"),
    TypeCPDBS(4,26, "药品经营质量管理规范（GSP证书）"),
    TypeCPDT(4,27, "药品经营许可证"),
    TypeCSDBS(8,26, "药品经营质量管理规范（GSP证书）"),
    TypeCSDT(8,27, "药品经营许可证"),
    TypeClinicMI(5,25, "医疗机构执业许可证（盈利性）"),
    TypePPEPL(6,28, "药品生产许可证"),
    TypePPEDPS(6,29, "药品生产质量管理规范（GMP）"),
    TypeMDMEIPL(7,30, "医疗器械生产许可证"),
    TypePWEDBS(11,26, "药品经营质量管理规范（GSP）"),
    TypePWEDT(11,27, "药品经营许可证"),
    TypeSCCBI(-1,41, "发票开票资料"),
    TypeSCCBIP(-1,42, "采购员身份证"),
    TypeSCCPC(-1,44, "采购委托书"),
    TypeSCCQA(-1,45, "质保协议"),

    TypeGQBI(-2,41, "发票开票资料"),
    TypeGQBIP(-2,42, "采购员身份证"),
    TypeGQPC(-2,44, "采购委托书"),
    TypeGQQA(-2,45, "质保协议"),
    TypeMEWEIBL(12,32, "二类医疗器械经营许可证"),
    TypeMEWETLIBL(12,38, "三类医疗器械经营许可证"),
    TypeHFWEFCL(13,33, "食品流通许可证"),

    /**
     * 其它证书
     */
    TypeOther(0,35, "其他资质"),
    TypeRetail(16,36, "批发零售证明文件"),
    TypeRetailOther(17,37, "企业其他资质");

    /**
     * Matched against roll ids in filterByRoll; -1, -2 and 0 are handled specially there rather
     * than by id match alone.
     */
    private int categoryId;
    /**
     * Not unique. For example, 26 and 27 appear under categories 3, 4, 8 and 11, 25 under 1 and 5,
     * and 41, 42, 44 and 45 under both -1 and -2.
     */
    private int docType;
    private String label;

    QualificationType(int categoryId, int docType, String label) {
        this.categoryId = categoryId;
        this.docType = docType;
        this.label = label;
    }

    /**
     * 1. 如果为true，则获取到的资质类型是供应商用户拥有的资质。
     * 2. 如果为false，则获取到的资质类型是商家用户拥有的资质。
     * 按docType去重；没有匹配时返回null
     */
    public static List<QualificationType> filterByRoll(List<RollTypeBean> rolls, boolean isSalesman) {
        // Stays null unless some type is added. Since TypeOther (category 0) qualifies in both
        // branches, the result is null only when rolls is null or empty.
        List<QualificationType> list = null;
        QualificationType[] types = values();
        if (null != rolls && rolls.size() > 0) {
            // Walks the constants in declaration order and checks each against every roll. The
            // inner docType scan skips a type whose docType is already listed, so the earliest
            // constant per docType is kept. Example: rolls with ids 3 and 4 add TypeMDDBS (docType
            // 26), and TypeCPDBS is then dropped as a duplicate.
            for (QualificationType type : types) {
                if(isSalesman){//供应商用户
                    for (int i = 0; i < rolls.size(); i++) {
                        // Supplier branch: a type qualifies by matching a roll id, except that
                        // category -2 never qualifies. Category -1 and 0 types qualify for any
                        // non-empty rolls.
                        if ((type.categoryId == rolls.get(i).getId() && type.categoryId != -2) || type.categoryId == -1 || type.categoryId == 0 ) {
                            if (null == list) {
                                list = new ArrayList<QualificationType>();
                            }
                            int index = 0;
                            for (; index < list.size(); ) {
                                if (list.get(index).docType == type.getDocType()) {
                                    break;
                                }
                                index++;
                            }
                            if (index >= list.size()) {//不存在，添加
                                list.add(type);
                            }
                        }
                        // Independent of the roll ids: the types with docType 32, 38 or 33 belong
                        // to categories 12 and 13, never 6 or 7. This therefore adds them whenever
                        // rolls is non-empty, in both branches.
                        if (((type.docType == 32 || type.docType == 38) || type.docType == 33) && type.categoryId != 6 && type.categoryId != 7) {
                            if (null == list) {
                                list = new ArrayList<QualificationType>();
                            }
                            int indexs = 0;
                            for (; indexs < list.size(); ) {
                                if (list.get(indexs).docType == type.getDocType()) {
                                    break;
                                }
                                indexs++;
                            }
                            if (indexs >= list.size()) {//不存在，添加
                                list.add(type);
                            }
                        }
                    }

                }else{
                    for (int i = 0; i < rolls.size(); i++) {
                        // Merchant branch: category -2 and 0 types always qualify, while -1 types
                        // qualify only when a roll id equals -1.
                        if (type.categoryId == rolls.get(i).getId() || type.categoryId == -2 ||type.categoryId == 0) {
                            if (null == list) {
                                list = new ArrayList<QualificationType>();
                            }
                            int index = 0;
                            for (; index < list.size(); ) {
                                if (list.get(index).docType == type.getDocType()) {
                                    break;
                                }
                                index++;
                            }
                            if (index >= list.size()) {//不存在，添加
                                list.add(type);
                            }
                        }
                        if (((type.docType == 32 || type.docType == 38) || type.docType == 33) && type.categoryId != 6 && type.categoryId != 7) {
                            if (null == list) {
                                list = new ArrayList<QualificationType>();
                            }
                            int indexs = 0;
                            for (; indexs < list.size(); ) {
                                if (list.get(indexs).docType == type.getDocType()) {
                                    break;
                                }
                                indexs++;
                            }
                            if (indexs >= list.size()) {//不存在，添加
                                list.add(type);
                            }
                        }
                    }
                }
            }
        }
        return list;
    }

    /**
     * Returns the label of the first constant with this docType, or null if none. For 26 it gives
     * TypeMDDBS's label, never the differently worded label of TypePWEDBS.
     */
    public static String getLabelByDocType(int docType) {
        QualificationType[] types = values();
        for (QualificationType type : types) {
            if (type.docType == docType) {
                return type.getLabel();
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getDocType() {
        return docType;
    }

    /**
     * Like getLabelByDocType, this returns the first constant with the docType, so 41 gives
     * TypeSCCBI and never TypeGQBI; an unknown docType returns null.
     */
    public static QualificationType fromDocType(int docType){
        QualificationType[] types = values();
        for (QualificationType type : types) {
            if (type.docType == docType) {
                return type;
            }
        }
        return null;
    }
}
