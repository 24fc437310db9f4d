/*
 * Maps a lesson key of the form "gender/N" to one of three parallel sets of display texts:
 * getBoyText speaks of a boyfriend, getGirlText of a girlfriend and getFriendText of a friend or
 * partner. Each method is a string switch over the same keys, gender/1 to gender/32 and gender/34
 * to gender/53, and every key without a case, gender/33 included, falls through to the empty
 * string. Nothing is stored between calls, so the methods can be called in any order. The texts
 * mix plain prose, literal newlines, emoji and HTML markup, so how they look depends on how the
 * caller renders them.
 */
package com.aldario.galvotro.utils;

/**
 * Holds only static lookups and no fields; the three methods share nothing but the key format, so
 * a key added to one method and not the others returns text for that variant and an empty string
 * for the rest.
 */
public class GenderTexts {

    /**
     * Returns the boyfriend-themed wording for a key. Matching is exact and case-sensitive,
     * because a switch on a String compares with equals: "gender/1" hits, while "Gender/1",
     * "gender/01" or "gender/1 " with a trailing space return the empty string.
     */
    public static String getBoyText(String key){

        // A null key makes the String switch throw NullPointerException before any case is tested,
        // so callers must pass a non-null key; only unknown non-null keys reach the empty-string
        // return.
        switch (key){
            case "gender/1":
                // The <br\\/> in the source is an escaped backslash followed by a slash, so the
                // returned text really contains a backslash, as <br\/>, at each break; later
                // entries that break lines write plain <br> or \n instead.
                return "Think about google.com : You do not search for the same thing on google. <br\\/><br\\/>Instead, sometimes you search for how to impress a boy, other times you search for how to win a lottery, or Which day is Monday :)";
            case "gender/2":
                return "Think about your name. It contains one or more words. Hence, your name is a string. Your father’s name is a string. Even your boyfriend's name is also a string.";
            case "gender/3":
                // The literal keeps a trailing space after 15, so code that compares or measures
                // this text must allow for it; the <b> pair bolds only the variable name when
                // rendered as HTML.
                return "If you ask other people how many boyfriends they have, the answer will be a number. <br\\/><br\\/>Some people may have 5. Others might have 15 or 25. The point here is: the answer will always be a number. <br\\/><br\\/><b>boyfriend</b> = 15 ";
            case "gender/4":
                // A two-line code sample: \n is a real line feed, so the assignment and the print
                // call arrive as separate lines in plain text, while under HTML rendering a bare
                // line feed counts as whitespace and the two lines run together.
                return "boyfriend = 15 \nprint(boyfriend)";
            case "gender/5":
                // The escaped quotes put real double-quote characters around the prompt and label
                // inside the sample; gender/8 and gender/13 hold that prompt and that label as
                // separate entries, with Dream Boy capitalised.
                return "name = input(\"Who is your dream boy:\")<br\\/>print(\"Dream Boy: \"+ name)";
            case "gender/6":
                // The text carries the HTML numeric entity &#x1F61E;. It only shows as an emoji
                // when the text is rendered as HTML, not when shown as raw text.
                return "You dropped your girlfriend's phone in the toilet. How sad is this &#x1F61E;";
            case "gender/7":
                // Near copy of gender/10, which adds "to" before his grandfather and a closing
                // full stop; each key still returns its own literal.
                return "If he replies to my message in 10min, I will tell him I love you. Otherwise, I will propose his grandfather";
            case "gender/8":
                return "Who is your Dream Boy:";
            case "gender/9":
                // Mixes the HTML emoji entity, escaped <br\/> breaks and a dollar sign; $ has no
                // special meaning in a Java string literal, so it comes back as written.
                return "You dropped your boyfriend’s phone in the toilet. How sad is this &#x1F61E; <br\\/><br\\/>Now you have to buy him a new phone. You have only $500 in your pocket.";
            case "gender/10":
                return "If he replies to my message in 10min, I will tell him I love you. Otherwise, I will propose to his grandfather.";
            case "gender/11":
                // Ends with a trailing space, as do gender/12 and gender/18 in this method; the
                // space is part of the returned value.
                return "If your boyfriend isn’t answering your phone call, you keep calling him again and again, until he posted a picture with his new girlfriend. ";
            case "gender/12":
                return "You are desperate to have a boyfriend. That’s why you keep sending messages to boys until they reply or block you. This means you are sending messages until a condition is fulfilled. Until they block you. ";
            case "gender/13":
                return "Dream Boy:";
            case "gender/14":
                return "When you go to any ticket counter, you see a waiting line. When you go to a bank, you see a waiting line. Even if you want to propose a boy, you will see a waiting line.";
            case "gender/15":
                return "You want a boyfriend, because, all of your friends are in a relation.";
            case "gender/16":
                return "If you are the most obedient boy, everything in your room will be sorted. If you look at your desk, you will see the largest book will be at the bottom and the smallest one will be at the top.";
            case "gender/17":
                return "You lied to me as well. He wasn’t your ex either.";
            case "gender/18":
                // The figures form a 3-4-5 right triangle: 300² + 400² = 90000 + 160000 = 250000 =
                // 500², so the 500-foot direct distance agrees with the two legs, and gender/20
                // repeats the 500; keep the three numbers in step if one changes.
                return "Sometimes you can’t walk straight. Let’s say your boyfriend's house is 500 feet away but you can't go there directly. You have to go 300 feet to the right and 400feet upwards. ";
            case "gender/19":
                return "This means you are locating your boyfriend's house in reference to your house.";
            case "gender/20":
                return "Let’s say your boyfriend's house is 500 feet away from your house.";
            case "gender/21":
                return "Even if your boyfriend is getting married with someone else. Is also a wedding event.";
            case "gender/22":
                return "When you are at a school, you are a good girl. When you are home, you are a descent girl.";
            case "gender/23":
                return "However, when you are with your friends at a party, you are a crazy girl.";
            case "gender/24":
                return "Goody Goody girl, SQLite";
            case "gender/25":
                // The curly quotation marks around the question are not the ASCII double quote, so
                // unlike gender/5 they need no escaping in the literal.
                return "Let’s say you found a hot boy.<br><br>And you tell him “Will you go on a date?”<br><br>He didn’t reply anything.";
            case "gender/26":
                // This entry breaks lines with \n and a space before each, whereas the getGirlText
                // entry for the same key uses <br> tags, so under HTML rendering only the girl
                // variant shows the breaks.
                return "Later you noticed that he only speaks Spanish.\n\nAnd you don’t know anything in Spanish 😭 \n\nNow, what will you do? You can’t communicate with him.";
            case "gender/27":
                // Identical, character for character, to the gender/27 entry of getFriendText; the
                // literals are separate, so editing one leaves the other unchanged.
                return "You are hanging out with your best friend all the time and you have a secret crush. But, you don’t propose. And, after five years, you notice that he has a crush on you as well.";
            case "gender/28":
                return "If you are a goody goody girl, you will not jump one class to another like a monkey.";
            case "gender/29":
                return "Similarly, if you have ten potential boyfriends to propose, you start proposing sequentially one after another.";
            case "gender/30":
                return "If you want to brag to your friends about your date with a hot boy, what do you do?";
            case "gender/31":
                // Starts with a space and builds the numbered list from <br> breaks, not list
                // tags, so the numbers are plain text and the items only sit on separate lines
                // when rendered as HTML.
                return " 1. I need an iPhone <br> 2. I need 100k followers in TikTok<br> 3. I need a boyfriend";
            case "gender/32":
                // &#8226; is the HTML bullet entity. The list only looks like bullets when
                // rendered as HTML.
                return "&#8226; Clean my coffee mug <br>&#8226; Search charger under the bed<br>&#8226; Take a shower<br>&#8226; Check whether he liked my picture";
            case "gender/34":
                // The keys jump from gender/32 to gender/34; gender/33 has no case here or in the
                // other two methods, so it always returns the empty string.
                return  "Now, you are about to learn CSS. And the smart CSS boy 💪 has some rules as well 😧";
            case "gender/35":
                // Ends with a colon because it leads into the three parts of a rule, which this
                // string does not contain.
                return  "To add any style to your HTML tags, the CSS boy follows some CSS rules. Every CSS rule has three parts:";
            case "gender/36":
                // The closing color: red; is a complete CSS declaration, property, colon, value
                // and semicolon, set off by two <br> breaks so it stands on its own line under
                // HTML rendering.
                return  "Now the CSS boy will tell you two stories...<br><br>The first story is how he buys a single color t-shirt. He just goes to the store and tells: <br><br>color: red;";
            case "gender/37":
                return  "The second story that the CSS boy tells is a Pixel Story.";
            case "gender/38":
                // Identical to the gender/38 entry of getFriendText; that variant also uses he, so
                // the two do not differ for this key.
                return  "Every time he tells 20 pixels, most people think he is talking about how many megapixels phone camera he has.";
            case "gender/39":
                return  "However, to the CSS boy, pixel means size or dimension. For example, if you have an image and you want to set the width of the image.";
            case "gender/40":
                return  "That’s why, to build a good friendship with this smart CSS boy, you will explore how to apply CSS makeup to your tags.";
            case "gender/41":
                return  "The CSS boy doesn’t have one or two colors. Instead, he is very colorful. He has a huge list of colors.";
            case "gender/42":
                // The emoji is a literal character rather than an HTML entity, so it shows whether
                // or not the text is parsed as HTML; it lies outside the Basic Multilingual Plane,
                // so it takes two chars, a surrogate pair, in length() and substring().
                return  "Color is not the only thing that smart CSS boy 💪 can do. <br><br>He can do much more. You can control the look and feel by using various CSS rules. <br><br>Let’s explore a few more...";
            case "gender/43":
                // The two emoji here are also surrogate pairs, so cutting this text by char index
                // can split one in half.
                return  "Think about your imaginary bf’s phone number 🥰. He is the only one in the world who has that phone number 📱. <br><br>If you send a text message or give a call to this number only he will receive it.";
            case "gender/44":
                // The inner quotes around the DM line are escaped ASCII double quotes, so they end
                // up in the returned text as plain quote characters.
                return  "After stalking the CSS boy for 10 months, one day he said: \"Hey, DM me tonight!\"";
            case "gender/45":
                return  "After your DM, he added you in a group chat. <br><br>This is the group chat of all the people who wants to win his heart 💞.";
            case "gender/46":
                return  "If you are very romantic, you can build another website for your boyfriend.";
            case "gender/47":
                // Differs from gender/49 only by the missing comma after partner and bf in place
                // of boyfriend; each key returns its own literal.
                return  "If you want to impress your potential partner you can either buy expensive gifts or build a website for your potential bf.";
            case "gender/48":
                return  "Now to go the code playground and create every single type of input tag. <br><br>Practice all of them. Because practice makes a girl perfect.<br><br>If needed, go to the code playground and then come back here. Do some back and forth.";
            case "gender/49":
                return  "If you want to impress your potential partner, you can either buy expensive gifts or build a website for your potential boyfriend.";
            case "gender/50":
                // Returns an image address rather than prose; all three methods return the same
                // value for gender/50, so the result does not depend on the variant.
                return  "https://cdn.example/course-images/web-course/ExploreHTML-Introduction-S-1.png";
            case "gender/51":
                // Here CSS is spoken of as she, while getGirlText and getFriendText return one
                // shared wording with he for gender/51 and gender/52.
                return  "Her name is CSS. She is cool, stylish, bright and colorful.";
            case "gender/52":
                // The bold and font tags, whose color attribute holds a hex RGB value, only style
                // the expansion when the renderer supports them; the escaped inner quotes keep the
                // attribute value inside the one literal.
                return  "Her CSS name has a longer version. It stands for <b><font color=\"#078ef9\">Cascading Style Sheet</font></b>.";
            case "gender/53":
                // Two line feeds leave a blank line between the two sentences in plain text; under
                // HTML rendering they collapse to a single space.
                return  "Assume, your boyfriend wants to know the weather.\n\nHis question is: Will it rain today?";



        }
        // Reached for every key without a case, gender/33 included; the empty string rather than
        // null lets callers test with isEmpty() and display the result without a null check.
        return "";
    }


    /**
     * Returns the girlfriend-themed wording for a key, with the same exact, case-sensitive
     * matching, the same NullPointerException on a null key and the same empty-string fallback as
     * getBoyText; the same keys are covered, so a key added to one method needs a case here too.
     */
    public static String getGirlText(String key){

        switch (key){
            case "gender/1":
                // Also contains the <br\/> sequence with a real backslash, like the matching boy
                // entry, since the literal uses the same doubled backslash.
                return "Think about google.com : You do not search for the same thing on google. <br\\/><br\\/>Instead, sometimes you search for how to impress a girl, other times you search for how to win a lottery, or Which day is Monday :)";
            case "gender/2":
                return "Think about your name. It contains one or more words. Hence, your name is a string. Your father’s name is a string. Even your girlfriend's name is also a string.";
            case "gender/3":
                return "If you ask other people how many girlfriends they have, the answer will be a number. <br\\/><br\\/>Some people may have 5. Others might have 15 or 25. The point here is: the answer will always be a number. <br\\/><br\\/><b>girlfriend</b> = 15 ";
            case "gender/4":
                return "girlfriend = 15 \nprint(girlfriend)";
            case "gender/5":
                // The prompt and label inside the sample match gender/8 and gender/13 apart from
                // the capitalised Dream Girl.
                return "name = input(\"Who is your dream girl:\")<br\\/>print(\"Dream Girl: \"+ name)";
            case "gender/6":
                return "You dropped your boyfriend's phone in the toilet. How sad is this &#x1F61E;";
            case "gender/7":
                // Near copy of gender/10, which adds "to" before her grandmother and a closing
                // full stop.
                return "If she replies to my message in 10min, I will tell her I love you. Otherwise, I will propose her grandmother";
            case "gender/8":
                return "Who is your Dream Girl:";
            case "gender/9":
                return "You dropped your girlfriend’s phone in the toilet. How sad is this &#x1F61E; <br\\/><br\\/>Now you have to buy her a new phone. You have only $500 in your pocket.";
            case "gender/10":
                return "If she replies to my message in 10min, I will tell her I love you. Otherwise, I will propose to her grandmother.";
            case "gender/11":
                // Unlike the boy entry for this key, this literal has no trailing space, so the
                // variants differ in more than the swapped words.
                return "If your girlfriend isn’t answering your phone call, you keep calling her again and again, until she posted a picture with her new boyfriend.";
            case "gender/12":
                return "You are desperate to have a girlfriend. That’s why you keep sending messages to girls until they reply or block you. This means you are sending messages until a condition is fulfilled. Until they block you. ";
            case "gender/13":
                return "Dream Girl:";
            case "gender/14":
                return "When you go to any ticket counter, you see a waiting line. When you go to a bank, you see a waiting line. Even if you want to propose a girl, you will see a waiting line.";
            case "gender/15":
                return "You want a girlfriend, because, all of your friends are in a relation.";
            case "gender/16":
                return "If you are the most obedient girl, everything in your room will be sorted. If you look at your desk, you will see the largest book will be at the bottom and the smallest one will be at the top.";
            case "gender/17":
                return "You lied to me as well. She wasn’t your ex either.";
            case "gender/18":
                // Uses the same 300, 400 and 500 feet as the other variants, so the 3-4-5
                // arithmetic of the lesson holds whichever variant is shown.
                return "Sometimes you can’t walk straight. Let’s say your girlfriend’s house is 500 feet away but you can't go there directly. You have to go 300 feet to the right and 400feet upwards. ";
            case "gender/19":
                return "This means you are locating your girlfriend’s house in reference to your house.";
            case "gender/20":
                return "Let’s say your [based on gender: girlfriend’s house is 500 feet away from your house.";
            case "gender/21":
                return "Even if your girlfriend is getting married with someone else. Is also a wedding event.";
            case "gender/22":
                // gender/22 and gender/23 form two halves of one passage, the school and home
                // roles first and the party role second, so both keys are needed to show the full
                // contrast.
                return "When you are at a school, you are a good boy. When you are home, you are a descent boy.";
            case "gender/23":
                return "However, when you are with your friends at a party, you are a crazy boy.";
            case "gender/24":
                return "Goody Goody boy, SQLite";
            case "gender/25":
                return "Let’s say you found a hot girl.<br><br>And you tell her “Will you go on a date?”<br><br>She didn’t reply anything.";
            case "gender/26":
                // Breaks lines with <br> tags and no line feeds, unlike the boy and friend entries
                // for gender/26, which use \n.
                return  "Later you noticed that she doesn’t understand Engish.She only speaks Spanish.<br><br>And you don’t know anything in Spanish 😭<br><br>Now, what will you do? You can’t communicate with her.";
            case "gender/27":
                return  "You are hanging out with your best friend all the time and you have a secret crush. But, you don’t propose. And, after five years, you notice that she has a crush on you as well.";
            case "gender/28":
                return  "If you are a goody goody boy, you will not jump one class to another like a monkey.";
            case "gender/29":
                return  "Similarly, if you have ten potential girlfriends to propose, you start proposing sequentially one after another.";
            case "gender/30":
                return  "If you want to brag to your friends about your date with a hot girl, what do you do?";
            case "gender/31":
                return  " 1. I need an iPhone <br> 2. I need 100k followers in TikTok<br> 3. I need a girlfriend";
            case "gender/32":
                // The bullet list matches the boy and friend versions except for she in the last
                // item.
                return  "&#8226; Clean my coffee mug <br>&#8226; Search charger under the bed<br>&#8226; Take a shower<br>&#8226; Check whether she liked my picture";
            case "gender/34":
                // The lips emoji is a surrogate pair, two chars in the Java String, like the emoji
                // in the other variants at this key.
                return  "Now, you are about to learn CSS. And the pretty CSS girl 👄 has some rules as well 😧";
            case "gender/35":
                return  "To add any style to your HTML tags, the CSS girl follows some CSS rules. Every CSS rule has three parts:";
            case "gender/36":
                // The story changes to buying lipstick, but it still ends with the same color:
                // red; declaration as the other two variants.
                return  "Now the CSS girl will tell you two stories...<br><br>The first story is how she buys lipstick. She just goes to the store and tells: <br><br>color: red;";
            case "gender/37":
                return  "The second story that the CSS girl tells is a Pixel Story.";
            case "gender/38":
                return  "Every time she tells 20 pixels, most people think she is talking about how many megapixels phone camera she has.";
            case "gender/39":
                return  "However, to the CSS girl, pixel means size or dimension. For example, if you have an image and you want to set the width of the image.";
            case "gender/40":
                return  "That’s why, to build a good friendship with this pretty CSS girl, you will explore how to apply CSS makeup to your tags.";
            case "gender/41":
                return  "The CSS girl doesn’t have one or two colors. Instead, she is very colorful. She has a huge list of colors.";
            case "gender/42":
                return  "Color is not the only thing that pretty CSS girl 👄 can do. <br><br>She can do much more. You can control the look and feel by using various CSS rules. <br><br>Let’s explore a few more...";
            case "gender/43":
                return  "Think about your imaginary gf’s phone number 🥰. She is the only one in the world who has that phone number 📱. <br><br>If you send a text message or give a call to this number only she will receive it.";
            case "gender/44":
                return  "After stalking the CSS girl for 10 months, one day she said: \"Hey, DM me tonight!\"";
            case "gender/45":
                return  "After your DM, she added you in a group chat. <br><br>This is the group chat of all the people who wants to win her heart 💞.";
            case "gender/46":
                return  "If you are very romantic, you can build another website for your girlfriend.";
            case "gender/47":
                // Unlike gender/49 and unlike the other variants at this key, this literal ends
                // without a full stop.
                return  "If you want to impress your potential partner you can either buy expensive gifts or build a website for your potential gf";
            case "gender/48":
                return  "Now to go the code playground and create every single type of input tag. <br><br>Practice all of them. Because practice makes a boy perfect.<br><br>If needed, go to the code playground and then come back here. Do some back and forth.";
            case "gender/49":
                return  "If you want to impress your potential partner, you can either buy expensive gifts or build a website for your potential girlfriend.";
            case "gender/50":
                // Same image address as the other two methods return for gender/50.
                return  "https://cdn.example/course-images/web-course/ExploreHTML-Introduction-S-1.png";
            case "gender/51":
                // gender/51 and gender/52 here are identical to the entries of getFriendText, so
                // the girl and friend variants speak of CSS as he.
                return  "His name is CSS. He is cool, stylish, bright and colorful.";
            case "gender/52":
                return  "His CSS name has a longer version. It stands for <b><font color=\"#078ef9\">Cascading Style Sheet</font></b>.";
            case "gender/53":
                // Uses \n\n for the blank line, like the other variants at gender/53, so HTML
                // rendering would join the two sentences.
                return  "Assume, your girlfriend wants to know the weather.\n\nHer question is: Will it rain today?";

        }
        // Same empty-string fallback as getBoyText for gender/33 and any other unmatched key.
        return "";
    }



    /**
     * Returns the neutral, friend-or-partner wording for a key, with the same matching rules,
     * null-key exception and empty-string fallback as the other two methods.
     */
    public static String getFriendText(String key){

        switch (key){
            case "gender/1":
                return "Think about google.com : You do not search for the same thing on google. <br\\/><br\\/>Instead, sometimes you search for how to impress other, other times you search for how to win a lottery, or Which day is Monday :)";
            case "gender/2":
                return "Think about your name. It contains one or more words. Hence, your name is a string. Your father’s name is a string. Even your cat's name is also a string.";
            case "gender/3":
                // Unlike the other two variants, no space precedes the first <br\/> here; the
                // trailing space after 15 is kept.
                return "If you ask other people how many friends they have, the answer will be a number.<br\\/><br\\/>Some people may have 5. Others might have 15 or 25. The point here is: the answer will always be a number. <br\\/><br\\/><b>friend</b> = 15 ";
            case "gender/4":
                return "friend = 15 \nprint(friend)";
            case "gender/5":
                // Here the prompt and label in the sample match gender/8 and gender/13 exactly,
                // capital letters included.
                return "name = input(\"Who is your Best Friend:\")<br\\/>print(\"Best Friend: \"+ name)";
            case "gender/6":
                return "You dropped your friend's phone in the toilet. How sad is this &#x1F61E;";
            case "gender/7":
                // Unlike the boy and girl variants, gender/7 and gender/10 here hold two unrelated
                // sentences rather than near copies of one.
                return "If my best friend picks my call, I will keep the last slice of pizza for my bestie. Otherwise, I will put it in my stomach.";
            case "gender/8":
                return "Who is your Best Friend:";
            case "gender/9":
                // Names both pronouns, him/her, so this entry does not fix the friend's gender.
                return "You dropped your bestfriend’s phone in the toilet. How sad is this &#x1F61E; <br\\/><br\\/>Now you have to buy him/her a new phone. You have only $500 in your pocket.";
            case "gender/10":
                return "If the cat says meow three times, I will adopt this cat. Otherwise, I will remain catless forever.";
            case "gender/11":
                return "If your best friend isn’t answering your call, you keep calling again and again, until you see your bestie posted a picture partying with others.";
            case "gender/12":
                return "You are desperate to have a friend. That’s why you keep sending messages to strangers until they reply or block you. This means you are sending messages until a condition is fulfilled. Until they block you. ";
            case "gender/13":
                return "Best Friend:";
            case "gender/14":
                return "When you go to any ticket counter, you see a waiting line. When you go to a bank, you see a waiting line. Even if you want to propose a partner, you will see a waiting line.";
            case "gender/15":
                return "You want a partner, because, all of your friends are in a relation.";
            case "gender/16":
                return "If you are the most obedient person, everything in your room will be sorted. If you look at your desk, you will see the largest book will be at the bottom and the smallest one will be at the top.";
            case "gender/17":
                return "You lied to me as well. That person wasn’t your ex either.";
            case "gender/18":
                return "Sometimes you can’t walk straight. Let’s say your friend’s house is 500 feet away but you can't go there directly. You have to go 300 feet to the right and 400feet upwards. ";
            case "gender/19":
                return "This means you are locating your friend’s house in reference to your house.";
            case "gender/20":
                return "Let’s say your friend’s house is 500 feet away from your house.";
            case "gender/21":
                return "Even if your partner is getting married with someone else. Is also a wedding event.";
            case "gender/22":
                return "When you are at a school, you are a good kid. When you are home, you are a descent kid.";
            case "gender/23":
                return "However, when you are with your friends at a party, you are a crazy kid.";
            case "gender/24":
                return "Goody Goody kid, SQLite";
            case "gender/25":
                return "Let’s say you found a hot person.<br><br>And you tell that person “Will you go on a date?”<br><br>That person didn’t reply anything.";
            case "gender/26":
                // Uses \n line feeds like the boy entry at gender/26, not the <br> tags of the
                // girl entry.
                return "Later you noticed that the person only speaks Spanish.\n\nAnd you don’t know anything in Spanish 😭 \n\nNow, what will you do? You can’t communicate with the person.";
            case "gender/27":
                // Identical to the gender/27 entry of getBoyText, including the pronoun he.
                return "You are hanging out with your best friend all the time and you have a secret crush. But, you don’t propose. And, after five years, you notice that he has a crush on you as well.";
            case "gender/28":
                return "If you are a goody goody person, you will not jump one class to another like a monkey.";
            case "gender/29":
                return "Similarly, if you have ten potential friends to propose, you start proposing sequentially one after another.";
            case "gender/30":
                return "If you want to brag to your friends about your date with a hot friend, what do you do?";
            case "gender/31":
                return " 1. I need an iPhone <br> 2. I need 100k followers in TikTok<br> 3. I need a friend";
            case "gender/32":
                // Identical to the gender/32 entry of getBoyText, including he in the last item.
                return "&#8226; Clean my coffee mug <br>&#8226; Search charger under the bed<br>&#8226; Take a shower<br>&#8226; Check whether he liked my picture";
            case "gender/34":
                // The handshake emoji is again a surrogate pair; the CSS figure here is called
                // buddy and spoken of as he in the entries that follow.
                return  "Now, you are about to learn CSS. And the handsome CSS buddy 🤝 has some rules as well 😧";
            case "gender/35":
                return  "To add any style to your HTML tags, the CSS buddy follows some CSS rules. Every CSS rule has three parts:";
            case "gender/36":
                return  "Now the CSS buddy will tell you two stories...<br><br>The first story is how he buys a single color t-shirt. He just goes to the store and tells: <br><br>color: red;";
            case "gender/37":
                return  "The second story that the CSS buddy tells is a Pixel Story.";
            case "gender/38":
                // Identical to the gender/38 entry of getBoyText.
                return  "Every time he tells 20 pixels, most people think he is talking about how many megapixels phone camera he has.";
            case "gender/39":
                return  "However, to the CSS buddy, pixel means size or dimension. For example, if you have an image and you want to set the width of the image.";
            case "gender/40":
                return  "That’s why, to build a good friendship with this handsome CSS buddy, you will explore how to apply CSS makeup to your tags.";
            case "gender/41":
                return  "The CSS buddy doesn’t have one or two colors. Instead, he is very colorful. He has a huge list of colors.";
            case "gender/42":
                return  "Color is not the only thing that handsome CSS buddy 🤝 can do. <br><br>He can do much more. You can control the look and feel by using various CSS rules. <br><br>Let’s explore a few more...";
            case "gender/43":
                return  "Think about your imaginary best friend’s phone number 🥰. Your Friend is the only one in the world who has that phone number 📱. <br><br>If you send a text message or give a call to this number only your friend will receive it.";
            case "gender/44":
                return  "After stalking the CSS buddy for 10 months, one day he said: \"Hey, DM me tonight!\"";
            case "gender/45":
                // Identical to the gender/45 entry of getBoyText, emoji included.
                return  "After your DM, he added you in a group chat. <br><br>This is the group chat of all the people who wants to win his heart 💞.";
            case "gender/46":
                return  "If you are very romantic, you can build another website for your friend.";
            case "gender/47":
                // Ends with a full stop and has no comma after partner, while gender/49 adds the
                // comma; the two otherwise match.
                return  "If you want to impress your potential partner you can either buy expensive gifts or build a website for your potential friend.";
            case "gender/48":
                return  "Now to go the code playground and create every single type of input tag. <br><br>Practice all of them. Because practice makes a person perfect.<br><br>If needed, go to the code playground and then come back here. Do some back and forth.";
            case "gender/49":
                return  "If you want to impress your potential partner, you can either buy expensive gifts or build a website for your potential friend.";
            case "gender/50":
                // Same image address returned by the other two methods for this key.
                return  "https://cdn.example/course-images/web-course/ExploreHTML-Introduction-S-1.png";
            case "gender/51":
                // gender/51 and gender/52 match the entries of getGirlText exactly.
                return  "His name is CSS. He is cool, stylish, bright and colorful.";
            case "gender/52":
                return  "His CSS name has a longer version. It stands for <b><font color=\"#078ef9\">Cascading Style Sheet</font></b>.";
            case "gender/53":
                // The two line feeds give a blank line in plain text, as in the other variants at
                // gender/53.
                return  "Assume, your friend wants to know the weather.\n\nThe question is: Will it rain today?";
        }
        // Last fallback of the class: any key without a case here, gender/33 included, yields the
        // empty string.
        return "";
    }

}
