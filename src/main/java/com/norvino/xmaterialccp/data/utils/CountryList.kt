/*
 * Holds the country table and turns a lowercase ISO code into Android resource IDs: getFlags finds
 * the flag drawable by scanning countryList, and getCountryName finds the name string through its
 * own when table. The two lookups are independent, so a new country needs a row in countryList and
 * a branch in getCountryName, or its name falls back to the unknown string. Both compare codes
 * exactly, so "US" gets the blank flag and the unknown name while "us" resolves. Many rows share a
 * dialling code, such as "+1", so a phone code alone cannot pick one country. countryName in each
 * row holds the uppercase code, not a display name.
 */
package com.norvino.xmaterialccp.data.utils

import com.norvino.xmaterialccp.R
import com.norvino.xmaterialccp.data.CountryData

/**
 * Every country whose flag and name the library's resources hold, with its international dialling
 * code. The lowercase ISO code is the key for the flag and the name string.
 */
val countryList = listOf(
    CountryData("AF", "+93", "af", R.drawable.af),
    CountryData("AX", "+358", "ax", R.drawable.ax),
    CountryData("AL", "+355", "al", R.drawable.al),
    CountryData("DZ", "+213", "dz", R.drawable.dz),
    CountryData("AS", "+1", "as", R.drawable.`as`),
    CountryData("AD", "+376", "ad", R.drawable.ad),
    CountryData("AO", "+244", "ao", R.drawable.ao),
    CountryData("AI", "+1", "ai", R.drawable.ai),
    CountryData("AQ", "+672", "aq", R.drawable.aq),
    CountryData("AG", "+1", "ag", R.drawable.ag),
    CountryData("AR", "+54", "ar", R.drawable.ar),
    CountryData("AM", "+374", "am", R.drawable.am),
    CountryData("AW", "+297", "aw", R.drawable.aw),
    CountryData("AU", "+61", "au", R.drawable.au),
    CountryData("AT", "+43", "at", R.drawable.at),
    CountryData("AZ", "+994", "az", R.drawable.az),
    CountryData("BS", "+1", "bs", R.drawable.bs),
    CountryData("BH", "+973", "bh", R.drawable.bh),
    CountryData("BD", "+880", "bd", R.drawable.bd),
    CountryData("BB", "+1", "bb", R.drawable.bb),
    CountryData("BY", "+375", "by", R.drawable.by),
    CountryData("BE", "+32", "be", R.drawable.be),
    CountryData("BZ", "+501", "bz", R.drawable.bz),
    CountryData("BJ", "+229", "bj", R.drawable.bj),
    CountryData("BM", "+1", "bm", R.drawable.bm),
    CountryData("BT", "+975", "bt", R.drawable.bt),
    CountryData("BO", "+591", "bo", R.drawable.bo),
    CountryData("BA", "+387", "ba", R.drawable.ba),
    CountryData("BW", "+267", "bw", R.drawable.bw),
    CountryData("BR", "+55", "br", R.drawable.br),
    CountryData("IO", "+246", "io", R.drawable.io),
    CountryData("BN", "+673", "bn", R.drawable.bn),
    CountryData("BG", "+359", "bg", R.drawable.bg),
    CountryData("BF", "+226", "bf", R.drawable.bf),
    CountryData("BI", "+257", "bi", R.drawable.bi),
    CountryData("KH", "+855", "kh", R.drawable.kh),
    CountryData("CM", "+237", "cm", R.drawable.cm),
    CountryData("CA", "+1", "ca", R.drawable.ca),
    CountryData("CV", "+238", "cv", R.drawable.cv),
    CountryData("KY", "+1", "ky", R.drawable.ky),
    CountryData("CF", "+236", "cf", R.drawable.cf),
    CountryData("TD", "+235", "td", R.drawable.td),
    CountryData("CL", "+56", "cl", R.drawable.cl),
    CountryData("CN", "+86", "cn", R.drawable.cn),
    CountryData("CX", "+61", "cx", R.drawable.cx),
    CountryData("CC", "+61", "cc", R.drawable.cc),
    CountryData("CO", "+57", "co", R.drawable.co),
    CountryData("KM", "+269", "km", R.drawable.km),
    CountryData("CG", "+242", "cg", R.drawable.cg),
    CountryData("CD", "+243", "cd", R.drawable.cd),
    CountryData("CK", "+682", "ck", R.drawable.ck),
    CountryData("CR", "+506", "cr", R.drawable.cr),
    CountryData("CI", "+225", "ci", R.drawable.ci),
    CountryData("HR", "+385", "hr", R.drawable.hr),
    CountryData("CU", "+53", "cu", R.drawable.cu),
    CountryData("CW", "+599", "cw", R.drawable.cw),
    CountryData("CY", "+357", "cy", R.drawable.cy),
    CountryData("CZ", "+420", "cz", R.drawable.cz),
    CountryData("DK", "+45", "dk", R.drawable.dk),
    CountryData("DJ", "+253", "dj", R.drawable.dj),
    CountryData("DM", "+1", "dm", R.drawable.dm),
    CountryData("DO", "+1", "do", R.drawable.ic_do),
    CountryData("EC", "+593", "ec", R.drawable.ec),
    CountryData("EG", "+20", "eg", R.drawable.eg),
    CountryData("SV", "+503", "sv", R.drawable.sv),
    CountryData("GQ", "+240", "gq", R.drawable.gq),
    CountryData("ER", "+291", "er", R.drawable.er),
    CountryData("EE", "+372", "ee", R.drawable.ee),
    CountryData("ET", "+251", "et", R.drawable.et),
    CountryData("FK", "+500", "fk", R.drawable.fk),
    CountryData("FO", "+298", "fo", R.drawable.fo),
    CountryData("FJ", "+679", "fj", R.drawable.fj),
    CountryData("FI", "+358", "fi", R.drawable.fi),
    CountryData("FR", "+33", "fr", R.drawable.fr),
    CountryData("GF", "+594", "gf", R.drawable.gf),
    CountryData("PF", "+689", "pf", R.drawable.pf),
    CountryData("GA", "+241", "ga", R.drawable.ga),
    CountryData("GM", "+220", "gm", R.drawable.gm),
    CountryData("GE", "+995", "ge", R.drawable.ge),
    CountryData("DE", "+49", "de", R.drawable.de),
    CountryData("GH", "+233", "gh", R.drawable.gh),
    CountryData("GI", "+350", "gi", R.drawable.gi),
    CountryData("GR", "+30", "gr", R.drawable.gr),
    CountryData("GL", "+299", "gl", R.drawable.gl),
    CountryData("GD", "+1", "gd", R.drawable.gd),
    CountryData("GP", "+590", "gp", R.drawable.gp),
    CountryData("GU", "+1", "gu", R.drawable.gu),
    CountryData("GT", "+502", "gt", R.drawable.gt),
    CountryData("GG", "+44", "gg", R.drawable.gg),
    CountryData("GN", "+224", "gn", R.drawable.gn),
    CountryData("GW", "+245", "gw", R.drawable.gw),
    CountryData("GY", "+592", "gy", R.drawable.gy),
    CountryData("HT", "+509", "ht", R.drawable.ht),
    CountryData("VA", "+39", "va", R.drawable.va),
    CountryData("HN", "+504", "hn", R.drawable.hn),
    CountryData("HK", "+852", "hk", R.drawable.hk),
    CountryData("HU", "+36", "hu", R.drawable.hu),
    CountryData("IS", "+354", "is", R.drawable.`is`),
    CountryData("IN", "+91", "in", R.drawable.`in`),
    CountryData("ID", "+62", "id", R.drawable.id),
    CountryData("IR", "+98", "ir", R.drawable.ir),
    CountryData("IQ", "+964", "iq", R.drawable.iq),
    CountryData("IE", "+353", "ie", R.drawable.ie),
    CountryData("IM", "+44", "im", R.drawable.im),
    CountryData("IL", "+972", "il", R.drawable.il),
    CountryData("IT", "+39", "it", R.drawable.it),
    CountryData("JM", "+1", "jm", R.drawable.jm),
    CountryData("JP", "+81", "jp", R.drawable.jp),
    CountryData("JE", "+44", "je", R.drawable.je),
    CountryData("JO", "+962", "jo", R.drawable.jo),
    CountryData("KZ", "+7", "kz", R.drawable.kz),
    CountryData("KE", "+254", "ke", R.drawable.ke),
    CountryData("KI", "+686", "ki", R.drawable.ki),
    CountryData("XK", "+383", "xk", R.drawable.xk),
    CountryData("KW", "+965", "kw", R.drawable.kw),
    CountryData("KG", "+996", "kg", R.drawable.kg),
    CountryData("LA", "+856", "la", R.drawable.la),
    CountryData("LV", "+371", "lv", R.drawable.lv),
    CountryData("LB", "+961", "lb", R.drawable.lb),
    CountryData("LS", "+266", "ls", R.drawable.ls),
    CountryData("LR", "+231", "lr", R.drawable.lr),
    CountryData("LY", "+218", "ly", R.drawable.ly),
    CountryData("LI", "+423", "li", R.drawable.li),
    CountryData("LT", "+370", "lt", R.drawable.lt),
    CountryData("LU", "+352", "lu", R.drawable.lu),
    CountryData("MO", "+853", "mo", R.drawable.mo),
    CountryData("MG", "+261", "mg", R.drawable.mg),
    CountryData("MW", "+265", "mw", R.drawable.mw),
    CountryData("MY", "+60", "my", R.drawable.my),
    CountryData("MV", "+960", "mv", R.drawable.mv),
    CountryData("ML", "+223", "ml", R.drawable.ml),
    CountryData("MT", "+356", "mt", R.drawable.mt),
    CountryData("MA", "+212", "ma", R.drawable.ma),
    CountryData("MH", "+692", "mh", R.drawable.mh),
    CountryData("MQ", "+596", "mq", R.drawable.mq),
    CountryData("MR", "+222", "mr", R.drawable.mr),
    CountryData("MU", "+230", "mu", R.drawable.mu),
    CountryData("YT", "+262", "yt", R.drawable.yt),
    CountryData("MX", "+52", "mx", R.drawable.mx),
    CountryData("FM", "+691", "fm", R.drawable.fm),
    CountryData("MD", "+373", "md", R.drawable.md),
    CountryData("MC", "+377", "mc", R.drawable.mc),
    CountryData("MN", "+976", "mn", R.drawable.mn),
    CountryData("ME", "+382", "me", R.drawable.me),
    CountryData("MS", "+1", "ms", R.drawable.ms),
    CountryData("MZ", "+258", "mz", R.drawable.mz),
    CountryData("MM", "+95", "mm", R.drawable.mm),
    CountryData("NA", "+264", "na", R.drawable.na),
    CountryData("NR", "+674", "nr", R.drawable.nr),
    CountryData("NP", "+977", "np", R.drawable.np),
    CountryData("NL", "+31", "nl", R.drawable.nl),
    CountryData("NC", "+687", "nc", R.drawable.nc),
    CountryData("NZ", "+64", "nz", R.drawable.nz),
    CountryData("NI", "+505", "ni", R.drawable.ni),
    CountryData("NE", "+227", "ne", R.drawable.ne),
    CountryData("NG", "+234", "ng", R.drawable.ng),
    CountryData("NU", "+683", "nu", R.drawable.nu),
    CountryData("NF", "+672", "nf", R.drawable.nf),
    CountryData("KP", "+850", "kp", R.drawable.kp),
    CountryData("MK", "+389", "mk", R.drawable.mk),
    CountryData("MP", "+1", "mp", R.drawable.mp),
    CountryData("NO", "+47", "no", R.drawable.no),
    CountryData("OM", "+968", "om", R.drawable.om),
    CountryData("PK", "+92", "pk", R.drawable.pk),
    CountryData("PW", "+680", "pw", R.drawable.pw),
    CountryData("PA", "+507", "pa", R.drawable.pa),
    CountryData("PG", "+675", "pg", R.drawable.pg),
    CountryData("PY", "+595", "py", R.drawable.py),
    CountryData("PE", "+51", "pe", R.drawable.pe),
    CountryData("PH", "+63", "ph", R.drawable.ph),
    CountryData("PN", "+64", "pn", R.drawable.pn),
    CountryData("PL", "+48", "pl", R.drawable.pl),
    CountryData("PT", "+351", "pt", R.drawable.pt),
    CountryData("PR", "+1", "pr", R.drawable.pr),
    CountryData("QA", "+974", "qa", R.drawable.qa),
    CountryData("RE", "+262", "re", R.drawable.re),
    CountryData("RO", "+40", "ro", R.drawable.ro),
    CountryData("RU", "+7", "ru", R.drawable.ru),
    CountryData("RW", "+250", "rw", R.drawable.rw),
    CountryData("BL", "+590", "bl", R.drawable.bl),
    CountryData("SH", "+290", "sh", R.drawable.sh),
    CountryData("KN", "+1", "kn", R.drawable.kn),
    CountryData("LC", "+1", "lc", R.drawable.lc),
    CountryData("MF", "+590", "mf", R.drawable.mf),
    CountryData("PM", "+508", "pm", R.drawable.pm),
    CountryData("VC", "+1", "vc", R.drawable.vc),
    CountryData("WS", "+685", "ws", R.drawable.ws),
    CountryData("SM", "+378", "sm", R.drawable.sm),
    CountryData("ST", "+239", "st", R.drawable.st),
    CountryData("SA", "+966", "sa", R.drawable.sa),
    CountryData("SN", "+221", "sn", R.drawable.sn),
    CountryData("RS", "+381", "rs", R.drawable.rs),
    CountryData("SC", "+248", "sc", R.drawable.sc),
    CountryData("SL", "+232", "sl", R.drawable.sl),
    CountryData("SG", "+65", "sg", R.drawable.sg),
    CountryData("SX", "+1", "sx", R.drawable.sx),
    CountryData("LK", "+94", "lk", R.drawable.lk),
    CountryData("SK", "+421", "sk", R.drawable.sk),
    CountryData("SI", "+386", "si", R.drawable.si),
    CountryData("SB", "+677", "sb", R.drawable.sb),
    CountryData("SO", "+252", "so", R.drawable.so),
    CountryData("ZA", "+27", "za", R.drawable.za),
    CountryData("KR", "+82", "kr", R.drawable.kr),
    CountryData("SS", "+211", "ss", R.drawable.ss),
    CountryData("ES", "+34", "es", R.drawable.es),
    CountryData("PS", "+970", "ps", R.drawable.ps),
    CountryData("SD", "+249", "sd", R.drawable.sd),
    CountryData("SR", "+597", "sr", R.drawable.sr),
    CountryData("SZ", "+268", "sz", R.drawable.sz),
    CountryData("SE", "+46", "se", R.drawable.se),
    CountryData("CH", "+41", "ch", R.drawable.ch),
    CountryData("SY", "+963", "sy", R.drawable.sy),
    CountryData("TJ", "+992", "tj", R.drawable.tj),
    CountryData("TW", "+886", "tw", R.drawable.tw),
    CountryData("TZ", "+255", "tz", R.drawable.tz),
    CountryData("TH", "+66", "th", R.drawable.th),
    CountryData("TL", "+670", "tl", R.drawable.tl),
    CountryData("TG", "+228", "tg", R.drawable.tg),
    CountryData("TK", "+690", "tk", R.drawable.tk),
    CountryData("TO", "+676", "to", R.drawable.to),
    CountryData("TT", "+1", "tt", R.drawable.tt),
    CountryData("TN", "+216", "tn", R.drawable.tn),
    CountryData("TR", "+90", "tr", R.drawable.tr),
    CountryData("TM", "+993", "tm", R.drawable.tm),
    CountryData("TC", "+1", "tc", R.drawable.tc),
    CountryData("TV", "+688", "tv", R.drawable.tv),
    CountryData("UG", "+256", "ug", R.drawable.ug),
    CountryData("UA", "+380", "ua", R.drawable.ua),
    CountryData("AE", "+971", "ae", R.drawable.ae),
    CountryData("GB", "+44", "gb", R.drawable.gb),
    CountryData("US", "+1", "us", R.drawable.us),
    CountryData("UY", "+598", "uy", R.drawable.uy),
    CountryData("UZ", "+998", "uz", R.drawable.uz),
    CountryData("VU", "+678", "vu", R.drawable.vu),
    CountryData("VE", "+58", "ve", R.drawable.ve),
    CountryData("VN", "+84", "vn", R.drawable.vn),
    CountryData("VI", "+1", "vi", R.drawable.vi),
    CountryData("VG", "+1", "vg", R.drawable.vg),
    CountryData("WF", "+681", "wf", R.drawable.wf),
    CountryData("YE", "+967", "ye", R.drawable.ye),
    CountryData("ZM", "+260", "zm", R.drawable.zm),
    CountryData("ZW", "+263", "zw", R.drawable.zw)
)

/** A code outside the list gets the blank flag. */
fun String.getFlags(): Int = countryList.firstOrNull { it.countryCode == this }?.countryFlag ?: R.drawable.xx

/**
 * Returns the string resource for a lowercase ISO code; it does not return the text itself, so
 * callers resolve it with a Context. For example, searchCountry calls context.getString on it for
 * each row. Matching is exact and case-sensitive. "gb" gives R.string.united_kingdom, while "GB",
 * "" or any code without a branch falls to else and gives R.string.unkown. A row present in
 * countryList but missing here would therefore show and search under the unknown text. The
 * branches follow the same order as countryList, which makes it easier to check the two tables
 * against each other when adding a country.
 */
fun String.getCountryName(): Int = when (this) {
    "af" -> R.string.afghanistan
    "ax" -> R.string.aland_islands
    "al" -> R.string.albania
    "dz" -> R.string.algeria
    "as" -> R.string.american_samoa
    "ad" -> R.string.andorra
    "ao" -> R.string.angola
    "ai" -> R.string.anguilla
    "aq" -> R.string.antarctica
    "ag" -> R.string.antigua_and_barbuda
    "ar" -> R.string.argentina
    "am" -> R.string.armenia
    "aw" -> R.string.aruba
    "au" -> R.string.australia
    "at" -> R.string.austria
    "az" -> R.string.azerbaijan
    "bs" -> R.string.bahamas
    "bh" -> R.string.bahrain
    "bd" -> R.string.bangladesh
    "bb" -> R.string.barbados
    "by" -> R.string.belarus
    "be" -> R.string.belgium
    "bz" -> R.string.belize
    "bj" -> R.string.benin
    "bm" -> R.string.bermuda
    "bt" -> R.string.bhutan
    "bo" -> R.string.bolivia
    "ba" -> R.string.bosnia
    "bw" -> R.string.botswana
    "br" -> R.string.brazil
    "io" -> R.string.british_indian_ocean
    "bn" -> R.string.brunei_darussalam
    "bg" -> R.string.bulgaria
    "bf" -> R.string.burkina_faso
    "bi" -> R.string.burundi
    "kh" -> R.string.cambodia
    "cm" -> R.string.cameroon
    "ca" -> R.string.canada
    "cv" -> R.string.cape_verde
    "ky" -> R.string.cayman_islands
    "cf" -> R.string.central_african
    "td" -> R.string.chad
    "cl" -> R.string.chile
    "cn" -> R.string.china
    "cx" -> R.string.christmas_island
    "cc" -> R.string.cocos
    "co" -> R.string.colombia
    "km" -> R.string.comoros
    "cg" -> R.string.congo
    "cd" -> R.string.congo_democratic
    "ck" -> R.string.cook_islands
    "cr" -> R.string.costa_rica
    "ci" -> R.string.cote_dlvoire
    "hr" -> R.string.croatia
    "cu" -> R.string.cuba
    "cw" -> R.string.curacao
    "cy" -> R.string.cyprus
    "cz" -> R.string.czech_republic
    "dk" -> R.string.denmark
    "dj" -> R.string.djibouti
    "dm" -> R.string.dominica
    "do" -> R.string.dominician_republic
    "ec" -> R.string.ecuador
    "eg" -> R.string.egypt
    "sv" -> R.string.el_salvador
    "gq" -> R.string.equatorial_guinea
    "er" -> R.string.eritrea
    "ee" -> R.string.estonia
    "et" -> R.string.ethiopia
    "fk" -> R.string.falkland_islands
    "fo" -> R.string.faroe_islands
    "fj" -> R.string.fiji
    "fi" -> R.string.finland
    "fr" -> R.string.france
    "gf" -> R.string.french_guyana
    "pf" -> R.string.french_polynesia
    "ga" -> R.string.gabon
    "gm" -> R.string.gambia
    "ge" -> R.string.georgia
    "de" -> R.string.germany
    "gh" -> R.string.ghana
    "gi" -> R.string.gibraltar
    "gr" -> R.string.greece
    "gl" -> R.string.greenland
    "gd" -> R.string.grenada
    "gp" -> R.string.guadeloupe
    "gu" -> R.string.guam
    "gt" -> R.string.guatemala
    "gg" -> R.string.guernsey
    "gn" -> R.string.guinea
    "gw" -> R.string.guinea_bissau
    "gy" -> R.string.guyana
    "ht" -> R.string.haiti
    "va" -> R.string.holy_see
    "hn" -> R.string.honduras
    "hk" -> R.string.hong_kong
    "hu" -> R.string.hungary
    "is" -> R.string.iceland
    "in" -> R.string.india
    "id" -> R.string.indonesia
    "ir" -> R.string.iran
    "iq" -> R.string.iraq
    "ie" -> R.string.ireland
    "im" -> R.string.isle_of_man
    "il" -> R.string.israil
    "it" -> R.string.italia
    "jm" -> R.string.jamaica
    "jp" -> R.string.japan
    "je" -> R.string.jersey
    "jo" -> R.string.jordan
    "kz" -> R.string.kazakhstan
    "ke" -> R.string.kenya
    "ki" -> R.string.kiribati
    "xk" -> R.string.kosovo
    "kw" -> R.string.kuwait
    "kg" -> R.string.kyrgyzstan
    "la" -> R.string.laos
    "lv" -> R.string.latvia
    "lb" -> R.string.lebanon
    "ls" -> R.string.lesotho
    "lr" -> R.string.liberia
    "ly" -> R.string.libya
    "li" -> R.string.liechtenstein
    "lt" -> R.string.lithuania
    "lu" -> R.string.luxembourg
    "mo" -> R.string.macau
    "mg" -> R.string.madagascar
    "mw" -> R.string.malawi
    "my" -> R.string.malaysia
    "mv" -> R.string.maldives
    "ml" -> R.string.mali
    "mt" -> R.string.malta
    "ma" -> R.string.marocco
    "mh" -> R.string.marshall_islands
    "mq" -> R.string.martinique
    "mr" -> R.string.mauriatana
    "mu" -> R.string.mauritius
    "yt" -> R.string.mayotte
    "mx" -> R.string.mexico
    "fm" -> R.string.micro
    "md" -> R.string.moldova
    "mc" -> R.string.monaco
    "mn" -> R.string.mongolia
    "me" -> R.string.montenegro
    "ms" -> R.string.montserrat
    "mz" -> R.string.mozambique
    "mm" -> R.string.myanmar
    "na" -> R.string.namibia
    "nr" -> R.string.nauru
    "np" -> R.string.nepal
    "nl" -> R.string.netherlands
    "nc" -> R.string.new_caledonia
    "nz" -> R.string.new_zealand
    "ni" -> R.string.nicaragua
    "ne" -> R.string.niger
    "ng" -> R.string.nigeria
    "nu" -> R.string.niue
    "nf" -> R.string.norfolk
    "kp" -> R.string.north_korea
    "mk" -> R.string.north_macedonia
    "mp" -> R.string.northern_mariana
    "no" -> R.string.norway
    "om" -> R.string.oman
    "pk" -> R.string.pakistan
    "pw" -> R.string.palau
    "pa" -> R.string.panama
    "pg" -> R.string.papua_new_guinea
    "py" -> R.string.paraguay
    "pe" -> R.string.peru
    "ph" -> R.string.philippinies
    "pn" -> R.string.pitcairn
    "pl" -> R.string.poland
    "pt" -> R.string.portugal
    "pr" -> R.string.puerto_rico
    "qa" -> R.string.qatar
    "re" -> R.string.reunion
    "ro" -> R.string.romania
    "ru" -> R.string.russia
    "rw" -> R.string.rwanda
    "bl" -> R.string.saint_barhelemy
    "sh" -> R.string.saint_helena
    "kn" -> R.string.saint_kitts
    "lc" -> R.string.saint_lucia
    "mf" -> R.string.saint_martin
    "pm" -> R.string.saint_pierre
    "vc" -> R.string.saint_vincent
    "ws" -> R.string.samoa
    "sm" -> R.string.san_marino
    "st" -> R.string.sao_tome
    "sa" -> R.string.saudi_arabia
    "sn" -> R.string.senegal
    "rs" -> R.string.serbia
    "sc" -> R.string.seychelles
    "sl" -> R.string.sierra_leone
    "sg" -> R.string.singapore
    "sx" -> R.string.sint_maarten
    "lk" -> R.string.siri_lanka
    "sk" -> R.string.slovakia
    "si" -> R.string.slovenia
    "sb" -> R.string.solomon_islands
    "so" -> R.string.somali
    "za" -> R.string.south_africa
    "kr" -> R.string.south_korea
    "ss" -> R.string.south_sudan
    "es" -> R.string.spain
    "ps" -> R.string.state_of_palestine
    "sd" -> R.string.sudan
    "sr" -> R.string.suriname
    "sz" -> R.string.swaziland
    "se" -> R.string.sweden
    "ch" -> R.string.switzerland
    "sy" -> R.string.syrian
    "tj" -> R.string.taijikistan
    "tw" -> R.string.taiwan
    "tz" -> R.string.tazmania
    "th" -> R.string.thailand
    "tl" -> R.string.timor_leste
    "tg" -> R.string.togo
    "tk" -> R.string.tokelau
    "to" -> R.string.tonga
    "tt" -> R.string.trinidad_and_tobago
    "tn" -> R.string.tunisia
    "tr" -> R.string.turkey
    "tm" -> R.string.turkmenistan
    "tc" -> R.string.turks_and_caicos
    "tv" -> R.string.tuvalu
    "ug" -> R.string.uganda
    "ua" -> R.string.ukraina
    "ae" -> R.string.united_arab_emirates
    "gb" -> R.string.united_kingdom
    "us" -> R.string.united_states_america
    "uy" -> R.string.uruguay
    "uz" -> R.string.uzbekistan
    "vu" -> R.string.vanuatu
    "ve" -> R.string.venezuela
    "vn" -> R.string.vietnam
    "vi" -> R.string.virgin_island_us
    "vg" -> R.string.virgin_islands
    "wf" -> R.string.walli_and_fatuna
    "ye" -> R.string.yemen
    "zm" -> R.string.zambia
    "zw" -> R.string.zimbabwe
    else -> R.string.unkown
}
